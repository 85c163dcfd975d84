/*
 * Holds an image card section: one nullable ImageCardSectionJson plus a nullable separatorAbove
 * flag, tagged with the section type imageCard.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class ImageCardSectionWrapperJson(
    val sectionObject: ImageCardSectionJson?,
    val separatorAbove: Boolean?
) : DynamicSection {
    companion object {
        const val SECTION_TYPE = "imageCard"
    }
}
