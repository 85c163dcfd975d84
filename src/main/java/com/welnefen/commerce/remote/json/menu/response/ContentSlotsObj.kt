/*
 * Holds a nullable list of ContentSlotNew entries under the contentSlot key.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class ContentSlotsObj(
    val contentSlot:  List<ContentSlotNew>?
)
