/*
 * Holds a featured entry's headline, text, image and a required action.
 */
package com.welnefen.commerce.ui.dynamic.model

import com.welnefen.commerce.ui.common.ImageSpec

class FeaturedItem(
    val headline: String,
    val text: String,
    val image: ImageSpec,
    val action: DynamicAction,
)
