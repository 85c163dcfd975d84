/*
 * Pairs an image spec with its alternative text for one deal.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DealsImageModel(
    val url: ImageSpec,
    val altText: String,
)
