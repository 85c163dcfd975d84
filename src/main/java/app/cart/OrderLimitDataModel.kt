/*
 * Carries checkout availability, limit type and message; every field may be null.
 */
package app.cart

data class OrderLimitDataModel(
    val isCheckoutEnabled: Boolean?,
    val limitType: String?,
    val message: String?,
)
