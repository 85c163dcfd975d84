/*
 * Holds an extra menu section whose nested content is a SectionObjectSlots, plus a type and a
 * separator flag.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalSectionSlots(
    val sectionObject: SectionObjectSlots?,
    val sectionType: String?,
    val separatorAbove: Boolean?
)
