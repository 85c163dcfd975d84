/*
 * Groups a list of modifiers under an id, name and type, all nullable.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierGroup(
    val groupId: String?,
    val groupName: String?,
    val groupType: String?,
    val modifiers: List<Modifier>?
)
