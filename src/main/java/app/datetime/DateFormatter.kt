package app.datetime

import android.text.format.DateFormat
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import payment.CustomerInfo
import java.util.Date

/**
 * Centralized date/time formatting utilities.
 */
object DateFormatter {
    /**
     * Passes the given name, then the family name, as the two format arguments. The string
     * resource decides their order and the text around them.
     */
    fun formatCustomerGreeting(customerInfo: CustomerInfo): String {
        return appResources.getString(AppResources.StringRes.customer_name_format, customerInfo.firstName, customerInfo.lastName)
    }

    /** Format time as 12-hour clock (e.g., "10:40 AM") */
    fun formatTime12h(date: Date): CharSequence = DateFormat.format("h:mm a", date)

    /** Format date as short date (e.g., "Jan 1, 2024") */
    fun formatDate(date: Date): CharSequence = DateFormat.format("MMM d, yyyy", date)

    /** Format time and date for disclaimers (e.g., "4:30 PM Monday, Apr 6") */
    fun formatDateTimeLong(date: Date): CharSequence = DateFormat.format("h:mm a EEEE, MMM d", date)

    /** Format as full timestamp (pattern "EEE, dd MMM yyyy HH:mm:ss Z") */
    fun formatFullTimestamp(date: Date): CharSequence = DateFormat.format("EEE, dd MMM yyyy HH:mm:ss Z", date)
}
