/*
 * Pairs a BigDecimal amount with an integer day count, as an immutable value.
 */
package app.model2

import java.math.BigDecimal

data class ConversionModel(
    val expiresInDays: Int,
    val amount: BigDecimal
)
