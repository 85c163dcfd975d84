package com.welnefen.commerce.logic

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The price of one variant of a modifier; null when the variant has no price.
 */
@JsonClass(generateAdapter = true)
data class ModifierVariantPricingModel(
    val modifierCode: ModifierCode,
    val modifierVariantCode: String,
    val value: BigDecimal?
)
