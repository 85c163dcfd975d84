/*
 * Immutable value pairing overall, user and guest amounts with three classifying type strings.
 */
package app.cart

import java.math.BigDecimal

data class Limit(
    val amount: BigDecimal,
    val userAmount: BigDecimal,
    val guestAmount: BigDecimal,
    val limitType: String,
    val occasionType: String,
    val paymentType: String,
)
