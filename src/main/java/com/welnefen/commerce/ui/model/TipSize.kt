/*
 * The tip is subTotal times percent, divided by PERCENT_DIVIDER and rounded half-even at the
 * product's scale; a null TipSize yields zero.
 */
package com.welnefen.commerce.ui.model

import java.math.BigDecimal
import java.math.RoundingMode

fun TipSize?.calculateTipAmount(subTotal: BigDecimal): BigDecimal {

    return this?.let {
        (subTotal * BigDecimal(it.percent)).divide(TipSize.PERCENT_DIVIDER, RoundingMode.HALF_EVEN)
    } ?: BigDecimal.ZERO
}
