/*
 * Holds one carousel panel's image, with an action and alt text that may be null.
 */
package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.ui.common.ImageSpec

class HeroCarouselSectionPanel(
    val action: DynamicAction?,
    val image: ImageSpec,
    val altText: String?,
)
