/*
 * A wrapper object that holds an optional list of content slots.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContentSlotsObj(
    val contentSlot: List<ContentSlotNew>?
)
