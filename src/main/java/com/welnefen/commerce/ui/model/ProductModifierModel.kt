package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import java.math.BigDecimal

/**
 * One modifier of a product's modifier group. displayPrice is null when prices are hidden;
 * sortOrdinal is the modifier's index in its group.
 */
data class ProductModifierModel(
    val code: String,
    val name: String,
    val displayPrice: DisplayPriceModel?,
    val amountPrice: BigDecimal?,
    val isDefault: Boolean,
    val allergens: List<AllergenModel>,
    val sortOrdinal: Int,
    val inStock: Boolean,
)
