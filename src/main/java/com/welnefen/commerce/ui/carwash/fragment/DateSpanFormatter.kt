/*
 * Turns an optional epoch-millisecond time into styled text: the month name, the ordinal day, and
 * the year with a 12-hour time on a second line. It returns null when no time is given.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import com.welnefen.commerce.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.format2.TextScaleSpan

fun formatDate(timeMillis: Long?): CharSequence? {
    return buildDateSpan(timeMillis)
}


@SuppressLint("SimpleDateFormat")
private fun buildDateSpan(millis: Long?): CharSequence? {
    return millis?.let {
        Date(millis).let {
            SpannableString(SimpleDateFormat("MMMM").format(it)).apply {
                // The month name and the am/pm marker follow the default locale, while the year
                // and time use Locale.US. Because hh is a 12-hour clock, 14:05 ends the text with
                // a line break and then 02:05 pm.
                val yearAndTime = SpannableString("${SimpleDateFormat(", yyyy\nhh:mm ", Locale.US).format(it)}${SimpleDateFormat("a").format(it).lowercase(Locale.US)}")
                // Ordinal day text with its two-letter suffix styled separately
                val daySpan = SpannableString(DateUtil.getOrdinalDayText(it)).apply {
                    setSpan(
                        TextScaleSpan(),
                        length - 2,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // This return exits buildDateSpan itself from inside the inline let and apply
                // blocks, joining month, day and year-with-time in that order.
                return TextUtils.concat(this, daySpan, yearAndTime)
            }
        }

    }
}
