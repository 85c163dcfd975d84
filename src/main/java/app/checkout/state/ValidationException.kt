/*
 * Defines an Exception subclass whose only state is the message passed in.
 */
package app.checkout.state

class ValidationException(message: String) : Exception(message)
