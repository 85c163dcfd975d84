/*
 * Validation result for a failed check, carrying an optional message.
 */
package com.welnefen.commerce.util.forms

class InvalidState(
    val invalidMessage: String?
) : ValidationState
