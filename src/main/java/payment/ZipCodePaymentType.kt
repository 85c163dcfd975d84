/*
 * Pairs an invalid zip code with a payment provider; neither field has a default.
 */
package payment

data class ZipCodePaymentType(
    val invalidZipCode: String,
    val paymentProvider: String
)
