/*
 * Moshi model of a named content slot; components is required and non-null, the other fields
 * optional.
 */
package com.welnefen.commerce.ui.account.model.response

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
