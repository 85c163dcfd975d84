/*
 * Open card record with id and type; CVV and zip default empty.
 */
package payment

open class AciCardDetails(
    val aciPaymentCardId: String,
    val cardType: String,
    val cvvNumber: String = "",
    val zipCode: String = ""
)
