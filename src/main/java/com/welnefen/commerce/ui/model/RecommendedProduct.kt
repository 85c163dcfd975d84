package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.common.ImageSpec

/**
 * Represents a recommended product in the UI.
 */
class RecommendedProduct(
    val name: String,
    val productType: String,
    val isCustomizable: Boolean,
    val image: ImageSpec,
    val productCode: String?,
    val variantCode: String?,
    val displayPrice: DisplayPriceModel?,
    val calories: CaloriesModel?
)
