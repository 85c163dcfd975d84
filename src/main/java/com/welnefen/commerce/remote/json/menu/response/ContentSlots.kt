/*
 * Wraps a nullable list of ContentSlot under the contentSlot key.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class ContentSlots(
    val contentSlot:  List<ContentSlot>?
)
