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
            // Whole 365-day years, truncated by integer division; leap days are not counted, so
            // 4,745 elapsed days (13 × 365) already yield an age of 13.
            val age = (date - myBirthday) / 1000 / 60L / 60 / 24 / 365
            if (input.isEmpty()){
                InvalidState(invalidMessage)
            } else if (age < 13) {
                InvalidState(appResources.getString(R.string.form_field_invalid_birthdate_less_13yrs))
            } else {
                ValidState
            }
        } else {
            // A null input gets the same generic message as an empty string.
            InvalidState (invalidMessage)
        }

    }

}
