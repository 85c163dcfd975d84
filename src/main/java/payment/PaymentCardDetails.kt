/*
 * Holds a card's subscription id and type, where CVV and postal code are optional.
 */
package payment

open class PaymentCardDetails(
    val subscriptionId: String,
    val cardType: String,
    val cvvNumber: String = "",
    val postalCode: String = ""
)
