/*
 * Models one content slot from JSON: optional name, position, id and shared flag, plus a required
 * component list.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSlot(
    val name: String?,
    val position: String?,
    val slotId: String?,
    val slotShared: Boolean?,
    val components: List<ComponentSlots>
)
