/*
 * Describes one product variant, with its qualifiers, prices, calorie and allergen data, and stock
 * and online-sale flags. Moshi generates a JSON adapter for it because of @JsonClass.
 */
package com.welnefen.commerce.ui.order.plp.model

import app.model4.CaloriesModel
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductVariantModel(
    val code: String,
    val qualifiers: List<VariantQualifierModel>,
    val displayBasePrice: DisplayPriceModel?,
    val basePrice: BigDecimal?,
    val calorieInfo: CaloriesModel?,
    val allergens: List<AllergenModel>,
    val isOutOfStock: Boolean,
    val dietaryWarningMessage: CharSequence?,
    val isSellableOnline: Boolean
) {
    /**
     * Returns the first qualifier whose groupId matches, or null if none does; later duplicates
     * are ignored.
     */
    fun findQualifier(groupId: String) = qualifiers.firstOrNull { it.groupId == groupId }
}
