/*
 * Wraps an optional list of content slots under the contentSlot key.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSlotsObj(
    val contentSlot: List<ContentSlotNew>?
)
