/*
 * Wraps caller-supplied text as a cart warning and returns it unchanged.
 */
package app.checkout

class MessageWarning(private val displayMessage: String) : CartWarning {
  override val message: String
    get() = displayMessage
}
