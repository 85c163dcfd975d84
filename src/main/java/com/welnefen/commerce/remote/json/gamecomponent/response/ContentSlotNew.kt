/*
 * Holds one content slot. components is required and holds ComponentSlots, and appPositionId is
 * Int? here rather than String?.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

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
