/*
 * Lists the accepted payment methods and parses them case-insensitively from text.
 */
package payment

enum class PaymentMethod4 {
    CASH, CREDITCARD, CHECK, GIFTCARD, PAYATSTORE, GOOGLE_PAY;

    companion object {
        fun fromValueOrNull(value: String?): PaymentMethod4? {
            // A null or unknown name yields null instead of throwing.
            return try {
                value?.uppercase()?.let { valueOf(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
