/*
 * Checks a year string. It must match the supplied regex and, as a number, must not be below the
 * last two digits of the current year. Null, non-matching or unparsable input gets the invalid
 * message, while an earlier year gets a separate past-year message.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import java.util.Calendar

class ExpiryYearValidator(
    regexString: String,
    private val invalidMessage: String = appContext
        .getString(AppResources.StringRes.invalidInput),
) : FormValidator<String> {

    private val regex = Regex(regexString)

    override fun validate(value: String?): FormResult {
        return try {
            if (value != null && regex.matches(value)) {
                val enteredYear = value.toInt()

                // Only the last two digits count: if they are 27, input 26 fails and 27 passes.
                val currentYear = Calendar.getInstance()
                    .get(Calendar.YEAR)
                    .toString()
                    .takeLast(2)
                    .toInt()

                if (enteredYear < currentYear) {
                    FormError(
                        appContext
                            .getString(AppResources.StringRes.yearInPast)
                    )
                } else {
                    FormSuccess
                }
            } else {
                FormError(invalidMessage)
            }
        } catch (e: NumberFormatException) {
            FormError(invalidMessage)
        } catch (e: Exception) {
            FormError(invalidMessage)
        }
    }
}
