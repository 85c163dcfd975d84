/*
 * Raw card entry fields as strings, with one shared all-empty instance.
 */
package payment

data class BankCardData(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val billingZip: String,
) {
    companion object {
        /**
         * Created on the first read of empty; later reads get the same object.
         */
        private val emptyCardLazy: Lazy<BankCardData> = lazy { createEmpty() }

        val empty: BankCardData
            get() = emptyCardLazy.value

        private fun createEmpty(): BankCardData {
            return BankCardData("", "", "", "", "")
        }
    }
}
