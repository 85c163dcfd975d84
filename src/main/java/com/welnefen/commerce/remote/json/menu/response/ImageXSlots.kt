/*
 * Holds an image's URL and its height and width, each optional.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageXSlots(
    val height: Int?,
    val url: String?,
    val width: Int?
)
