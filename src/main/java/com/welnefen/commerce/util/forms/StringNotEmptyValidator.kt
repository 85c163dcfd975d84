/*
 * Form field validator that rejects a null or empty string with a configurable message.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources

class StringNotEmptyValidator(
    private val invalidMessage: String = appResources.getString(R.string.form_field_invalid_default)
) : FormFieldValidator<String> {

    /**
     * Whitespace such as " " has length one, so it passes; only null or a zero-length string
     * yields InvalidState.
     */
    override fun validate(input: String?): ValidationState =
        if (input.isNullOrEmpty()) {
            InvalidState(invalidMessage)
        } else {
            ValidState
        }
}
