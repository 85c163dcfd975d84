package com.welnefen.commerce.logic

import app.format2.TextFormatters
import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar

object ProfileLogic {

    private const val MINIMUM_AGE = 21

    fun isOfAge(stringBirthday: String?): Boolean {
        try {
            if (stringBirthday != null) {
                val birthday = Calendar.getInstance()
                // A null parse leaves birthday at now, so the check returns false. Null or
                // unparseable input also yields false.
                TextFormatters.DATE_FORMAT_BIRTHDAY.parse(stringBirthday)?.let { birthday.time = it }
                birthday.add(Calendar.YEAR, MINIMUM_AGE)
                return GregorianCalendar().after(birthday)
            }
        } catch (e: ParseException) {
        }
        return false
    }
}
