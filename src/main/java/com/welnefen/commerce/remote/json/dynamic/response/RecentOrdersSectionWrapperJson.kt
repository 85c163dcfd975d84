/*
 * Holds an optional OrderSectionJson body and an optional separator flag as a DynamicSection, with
 * its section type key in SECTION_TYPE.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class RecentOrdersSectionWrapperJson(
    val sectionObject: OrderSectionJson?,
    val separatorAbove: Boolean?,
) : DynamicSection {
    companion object {
        const val SECTION_TYPE = "recentOrder"
    }
}
