/*
 * Holds one content slot with optional name, position, id, shared flag and position id, plus a
 * required components list.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSlotNew(
    val name: String?,
    val position: String?,
    val slotId: String?,
    val slotShared: Boolean?,
    val components: List<ComponentSlots>,
    val appPositionId: Int?
)
