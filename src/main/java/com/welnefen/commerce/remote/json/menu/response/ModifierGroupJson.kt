/*
 * Describes one modifier group from a menu response; subGroups nests further groups of this same
 * type.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so a missing disclaimer key falls back to its default.
 */
@JsonClass(generateAdapter = true)
data class ModifierGroupJson(
    val groupId: String?,
    val groupName: String?,
    val groupType: String?,
    val allowedCoverageTypes: List<String>?,
    val disclaimer: String = "",
    val minAllowableModifiers: Int?,
    val maxAllowableModifiers: Int?,
    val maxWingsPerFlavor: Int?,
    var modifiers: List<ModifierJson>?,
    val substitutables: List<String>?,
    val recipe: List<String>?,
    val priceIncludes: List<String>?,
    val subGroups: List<ModifierGroupJson>?,
    val selectionType: String?,
    val defaultExpanded: Boolean?,
)
