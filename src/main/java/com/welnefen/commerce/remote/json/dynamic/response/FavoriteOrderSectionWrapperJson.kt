/*
 * Section wrapper decoded for the favoriteOrder label, holding a nullable order payload and a
 * separatorAbove flag.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
public class FavoriteOrderSectionWrapperJson(
    public val sectionObject: OrderSectionJson?,
    public val separatorAbove: Boolean?
) : DynamicSection {
    public companion object {
        /**
         * Must equal the favoriteOrder label registered in createSectionAdapter.
         */
        public const val SECTION_TYPE: String = "favoriteOrder"
    }
}
