/*
 * Holds one extra menu section: its nested content, a type string and a separator flag.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalSection(
    val sectionObject: SectionObject?,
    val sectionType: String?,
    val separatorAbove: Boolean?
)
