/*
 * Form field validator that fails only when the input is null.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources

class NotNullValidator(
    private val invalidMessage: String = appResources.getString(R.string.form_field_invalid_default)
) : FormFieldValidator<String> {

    /**
     * An empty string still passes, since only null is rejected; the default message is read from
     * app resources when the validator is built.
     */
    override fun validate(input: String?): ValidationState =
        if (input != null) {
            ValidState
        } else {
            InvalidState(invalidMessage)
        }
}
