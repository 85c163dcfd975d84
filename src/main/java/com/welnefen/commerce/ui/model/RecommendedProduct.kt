package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import app.model4.CaloriesModel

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
