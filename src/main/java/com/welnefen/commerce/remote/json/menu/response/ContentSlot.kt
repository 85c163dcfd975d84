/*
 * Holds one content slot; every field is nullable, so missing keys are tolerated.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class ContentSlot(
    val name: String?,
    val position:  String?,
    val slotId: String?,
    val slotShared: Boolean?
)
