package com.welnefen.commerce.logic

import com.squareup.moshi.JsonClass

/**
 * The active modifiers that cover one region (coverage type) of the product.
 */
@JsonClass(generateAdapter = true)
data class CustomizableProductPricingRegion(
    val regionCode: ProductCoverageTypeCode,
    val activeModifiers: List<RegionModifier>
)
