/*
 * Section wrapper decoded for the featuredItems label, holding a nullable featured carousel
 * payload and a separatorAbove flag.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
public class FeaturedNewCarouselSectionWrapperJson(
    public val sectionObject: FeaturedNewCarouselSectionJson?,
    public val separatorAbove: Boolean?
) : DynamicSection {
    public companion object {
        /**
         * Must equal the featuredItems label registered in createSectionAdapter.
         */
        public const val SECTION_TYPE: String = "featuredItems"
    }
}
