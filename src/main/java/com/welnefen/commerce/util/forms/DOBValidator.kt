/*
 * Validates a date-of-birth string, turning null or empty input into the configured invalid
 * message. Otherwise it parses the text as a slash-separated date, counts whole years from then
 * until now, and rejects anyone under 13 with a separate message.
 */
package com.welnefen.commerce.util.forms

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import app.format2.TextFormatters
import java.util.Calendar

/**
 * FormFieldValidator implementation for Patron Date Of Birth values
 */
class DOBValidator(
    private val invalidMessage : String = appResources.getString(R.string.form_field_invalid_birthdate)
) : FormFieldValidator<String> {

    override fun validate(input: String?): ValidationState {
        return if (input != null){
            val myBirthday = TextFormatters.parseSlashDateMillis( input)
            val date = Calendar.getInstance().timeInMillis
            // Whole calendar years: the year difference, less one if this year's birthday has not come yet.
            val birthCal = Calendar.getInstance().apply { timeInMillis = myBirthday }
            val nowCal = Calendar.getInstance().apply { timeInMillis = date }
            var age = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
            // For a birth date of 15 June 2010 and a current date of 14 June 2023, the years give
            // 13. The months match and 14 < 15, so age drops to 12 and the result is invalid.
            if (nowCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
                (nowCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
                    nowCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
                age--
            }
            if (input.isEmpty()){
                InvalidState(invalidMessage)
            } else if (age < 13) {
                InvalidState(appResources.getString(R.string.form_field_invalid_birthdate_less_13yrs))
            } else {
                ValidState
            }
        } else {
            // A null input is treated like an empty one.
            InvalidState (invalidMessage)
        }

    }

}
