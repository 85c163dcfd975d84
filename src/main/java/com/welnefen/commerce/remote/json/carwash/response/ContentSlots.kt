/*
 * Wraps an optional list of ContentSlot entries under the contentSlot key.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSlots(
    val contentSlot: List<ContentSlot>?
)
