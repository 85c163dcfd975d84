package com.welnefen.commerce.logic

import com.squareup.moshi.JsonClass

/**
 * The free default modifiers missing from a region, and the region's modifiers that are not free
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class FreeDiff(
    val removedModifiers: List<ModifierVariantPricingModel>,
    val addedModifiers: List<ModifierVariantPricingModel>
)
