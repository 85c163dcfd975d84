/*
 * Computes cart money values: the tip comes from the subtotal, and the total with tip adds it to
 * the exact grand total, each missing value counting as zero.
 */
package com.welnefen.commerce.ui.cart

import com.welnefen.commerce.ui.model.calculateTipAmount
import com.welnefen.commerce.ui.model.priceValue
import java.math.BigDecimal

fun CartDisplayModel.tipAmount(): BigDecimal =
    tipSize.calculateTipAmount(cartModel?.subTotal.priceValue() ?: BigDecimal.ZERO)

fun CartDisplayModel.totalPlusTip(): BigDecimal {
    val tipAmount = tipSize.calculateTipAmount(cartModel?.subTotal.priceValue() ?: BigDecimal.ZERO)
    val total = cartModel?.grandTotalExactPrice ?: BigDecimal.ZERO
    return total.plus(tipAmount)
}
