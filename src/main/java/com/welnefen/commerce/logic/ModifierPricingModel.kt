package com.welnefen.commerce.logic

import com.squareup.moshi.JsonClass

/**
 * The pricing of one modifier: its default variant and the price of each of its variants.
 */
@JsonClass(generateAdapter = true)
data class ModifierPricingModel(
    val groupCode: String,
    val modifierCode: ModifierCode,
    val defaultModifierVariantCode: String,
    val variants: List<ModifierVariantPricingModel>
)
