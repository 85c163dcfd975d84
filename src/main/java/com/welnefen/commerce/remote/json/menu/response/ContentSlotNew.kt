/*
 * Adds a required components list and an optional appPositionId to the ContentSlot fields; only
 * components is non-nullable.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class ContentSlotNew(
    val name: String?,
    val position:  String?,
    val slotId: String?,
    val slotShared: Boolean?,
    val components: List<ComponentSlots>,
    val appPositionId: Int?
)
