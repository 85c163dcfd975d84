/*
 * Pairs an optional RichLayoutSectionJson payload with an optional separatorAbove flag.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class RichLayoutSectionWrapperJson(
    val sectionObject: RichLayoutSectionJson?,
    val separatorAbove: Boolean?
) : DynamicSection {
    companion object {
        /**
         * This constant is not a constructor property, so the adapter neither reads nor writes it.
         */
        const val SECTION_TYPE = "richLayout"
    }
}
