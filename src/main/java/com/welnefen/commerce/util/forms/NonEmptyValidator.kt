/*
 * Passes any string with at least one character; null or empty input fails with the configurable
 * invalid message.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext

class NonEmptyValidator(
    private val invalidMessage: String = appContext.getString(AppResources.StringRes.invalidInput),
) : FormValidator<String> {

    override fun validate(value: String?): FormResult = when {
        value?.isNotEmpty() == true -> FormSuccess
        else -> FormError(invalidMessage)
    }
}
