/*
 * Attaches width, height and optional alt text to an image spec.
 */
package com.welnefen.commerce.ui.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SizedImageSpec(
    val width: Int,
    val height: Int,
    val imageSpec: ImageSpec,
    val altText: String? = null,
)
