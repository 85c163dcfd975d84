/*
 * Holds a modifier group's id, name, type and modifier slots, each nullable, read from JSON.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierGroupSlots(
    val groupId: String?,
    val groupName: String?,
    val groupType: String?,
    val modifiers: List<ModifierSlots>?,
)
