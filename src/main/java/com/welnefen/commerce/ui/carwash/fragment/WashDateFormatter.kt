/*
 * Turns epoch milliseconds into a styled two-line label: the month name and day text on the first
 * line, then the year and a 12-hour time with a lowercase am/pm marker on the second.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import app.format2.TextScaleSpan
import com.welnefen.commerce.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatWashDate(dateMillis: Long?): CharSequence? {
    return buildDateSpannable(dateMillis)
}

@SuppressLint("SimpleDateFormat")
private fun buildDateSpannable(dateMillis: Long?): CharSequence? {
    // A null time gives null rather than an empty label.
    if (dateMillis == null) return null
    val date =  Date(dateMillis)
    val month =  SpannableString(SimpleDateFormat("MMMM").format(date))

    // The year and hour use Locale.US, while the month name and marker use the default locale; in
    // an English default locale a 14:05 time ends the label with "02:05 pm".
    val years = SpannableString(SimpleDateFormat(", yyyy\nhh:mm ", Locale.US).format(date) + SimpleDateFormat("a").format(date).lowercase(Locale.US))
    val day = SpannableString(DateUtil.getOrdinalDayText(date))
    // Styles the last two characters of the day text.
    day.setSpan(TextScaleSpan(), day.length - 2, day.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return TextUtils.concat(month, day, years)
}
