package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.ui.common.ImageSpec

/**
 * A product item in a ProductCarouselSection.
 */
class ProductCarouselItem(
    val name: String,
    val image: ImageSpec,
    val action: DynamicAction,
)
