/*
 * Converts between cent amounts and decimal strings or values.
 */
package com.welnefen.commerce.extensions

import com.welnefen.commerce.util.GooglePayConfig
import java.math.BigDecimal
import java.math.RoundingMode

object CurrencyExtensions {
    fun formatCents(cents: Long): String =
        BigDecimal(cents).divide(GooglePayConfig.centsMultiplier)
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()

    /**
     * toLong truncates, so 12.345 becomes 1234.5 and then 1234.
     */
    fun BigDecimal.toCents(): Long = scaleByPowerOfTen(2).toLong()
}
