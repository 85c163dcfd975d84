/*
 * Carries Google Pay response fields; only billingZipCode is optional, defaulting to null.
 */
package payment

data class GooglePayResponseData(
    val type: String,
    val token: String,
    val cardNetwork: String,
    val cardDetails: String,
    val billingZipCode: String? = null,
)
