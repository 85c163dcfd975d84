/*
 * Passes a string only when the whole value matches the regex compiled once at construction; null
 * input or a partial match fails with the configurable invalid message.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext

class RegexValidator(
    regexString: String,
    private val invalidMessage: String = appContext
        .getString(AppResources.StringRes.invalidInput),
) : FormValidator<String> {

    private val regex = Regex(regexString)

    override fun validate(value: String?): FormResult = when {
        value != null && regex.matches(value) -> FormSuccess
        else -> FormError(invalidMessage)
    }
}
