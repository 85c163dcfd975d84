/*
 * Card number, expiry month and year and CVV as plain strings, plus a shared empty instance.
 */
package payment

data class CreditCardInfoModel(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String
) {
    companion object {
        val empty = CreditCardInfoModel("", "", "", "")
    }
}
