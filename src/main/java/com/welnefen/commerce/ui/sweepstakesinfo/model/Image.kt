/*
 * Holds an image's alt text, format, type, url, height and width, each of which may be null.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val altText: String?,
    val format: String?,
    val height: Int?,
    val imageType: String?,
    val url: String?,
    val width: Int?
)
