/*
 * Parses serviceExactValue into a BigDecimal; a null model, null value or unparsable text yields
 * null.
 */
package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal

fun DisplayPriceModel?.priceValue(): BigDecimal? = this?.serviceExactValue?.let {
    try {
        BigDecimal(it)
    } catch (nfe: NumberFormatException) {
        null
    }
}
