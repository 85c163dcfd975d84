/*
 * Turns checkout data into display text: the customer's name goes through a localized string
 * resource, and dates go through Android DateFormat patterns.
 */
package com.welnefen.commerce.fragment.checkout

import android.text.format.DateFormat

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import payment.CustomerInfo

import java.util.Date

object CheckoutTextFormatters {
    fun formatCustomerName(customerInfo: CustomerInfo): String {
        return appResources.getString(R.string.checkout_customer_name_format, customerInfo.firstName, customerInfo.lastName)
    }

    fun formatDisplayDayAndTime(date: Date): CharSequence {
        // The result shows 12-hour time with an AM/PM marker, then the full weekday, the short
        // month and the day of the month.
        return DateFormat.format("h:mm a EEEE, MMM d", date)
    }

    fun formatDisplayDay(date: Date): CharSequence {
        return DateFormat.format("MMM d, yyyy", date)
    }
}
