package com.welnefen.commerce.logic

import com.squareup.moshi.JsonClass

/**
 * An active modifier as the pricing of a region sees it.
 */
@JsonClass(generateAdapter = true)
data class RegionModifier(
    val groupCode: String,
    val modifierCode: ModifierCode,
    val modifierVariantCode: String
)
