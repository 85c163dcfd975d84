/*
 * Response holder for an optional list of ContentSlotNew entries.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSlotsObj(
    val contentSlot: List<ContentSlotNew>?
)
