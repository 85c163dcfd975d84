/*
 * Nullable size and URL of an image, read by ImageXJsonAdapter.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageX(
    val height: Int?,
    val url: String?,
    val width: Int?
)
