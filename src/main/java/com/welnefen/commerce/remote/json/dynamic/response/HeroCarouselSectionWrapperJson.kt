/*
 * Holds a carousel section: a nullable list of HeroCarouselSectionJson items plus a nullable
 * separatorAbove flag, tagged with the section type string carousel.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class HeroCarouselSectionWrapperJson(
    val sectionObject: List<HeroCarouselSectionJson>?,
    val separatorAbove: Boolean?
) : DynamicSection {
    companion object {
        const val SECTION_TYPE = "carousel"
    }
}
