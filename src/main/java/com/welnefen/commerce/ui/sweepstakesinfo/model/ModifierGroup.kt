/*
 * Named, typed group of Modifier entries, every field nullable, handled by
 * ModifierGroupJsonAdapter.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierGroup(
    val groupId: String?,
    val groupName: String?,
    val groupType: String?,
    val modifiers: List<Modifier>?,
)
