/*
 * Two payment types, POSTPAID and PREPAID, parsed from text by fromName.
 */
package payment

import java.util.Locale

enum class PaymentTypeEnum {
    POSTPAID, PREPAID;

    companion object {
        fun fromName(name: String?): PaymentTypeEnum? {
            return try {
                // Case-insensitive, so "prepaid" gives PREPAID; null or unknown names return null
                // instead of throwing.
                name?.let { valueOf(it.uppercase(Locale.ROOT)) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
