/*
 * Carries a price as display text plus an exact decimal string, and parses that string into a
 * BigDecimal on demand.
 */
package com.welnefen.commerce.ui.order.cart.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DisplayPriceModel(
    val serviceFormattedValue: String,
    val serviceExactValue: String,
    val currencyPrefix: String,
    val discount: String = "",
    val priceRange: String = ""
) {
    /**
     * Parsed once, on first access. A value such as "12.50" gives 12.50, while text that is not a
     * number gives null instead of throwing.
     */
    val priceValue: BigDecimal? by lazy {
        try {
            BigDecimal(serviceExactValue)
        } catch (e: NumberFormatException) {
            null
        }
    }

    companion object {
        val ZERO: DisplayPriceModel by lazy {
            DisplayPriceModel(
                serviceFormattedValue = "$0.00",
                serviceExactValue = "0",
                currencyPrefix = "$",
                priceRange = "$0.00-$0.00"
            )
        }
    }
}
