package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any key absent from the JSON simply becomes null.
 */
@JsonClass(generateAdapter = true)
data class AdditionalSection(
    val sectionObject: SectionObject?,
    val sectionType: String?,
    val separatorAbove: Boolean?
)
