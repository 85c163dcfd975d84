/*
 * Holds an optional RewardsSectionJson body and an optional separator flag as a DynamicSection,
 * with its section type key kept in SECTION_TYPE.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class RewardsSectionWrapperJson(
    val sectionObject: RewardsSectionJson?,
    val separatorAbove: Boolean?,
) : DynamicSection {
    companion object {
        const val SECTION_TYPE = "rewards"
    }
}
