/*
 * Passes any non-null string, even an empty one, so only a missing value fails, with the
 * configurable invalid message.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext

class RequiredValidator(
    private val invalidMessage: String = appContext.getString(AppResources.StringRes.invalidInput),
) : FormValidator<String> {

    override fun validate(value: String?): FormResult = when {
        value != null -> FormSuccess
        else -> FormError(invalidMessage)
    }
}
