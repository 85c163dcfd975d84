/*
 * Holds one content slot's name, position, id and shared flag, each of which may be null.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSlot(
    val name: String?,
    val position: String?,
    val slotId: String?,
    val slotShared: Boolean?
)
