/*
 * Holds one add-on group from a menu response; every property is nullable, so an absent key or a
 * JSON null becomes null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnsJson(
    val allowValidation: Boolean?,
    val defaultExpanded: Boolean?,
    val disclaimer: String?,
    val freeAddonsCountPerUnit: Int?,
    val groupName: String?,
    val groupType: String?,
    val modifiers: List<DippingSauceJson>?
)
