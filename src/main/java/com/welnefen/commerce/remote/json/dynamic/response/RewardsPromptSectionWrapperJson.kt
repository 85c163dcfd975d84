/*
 * Pairs an optional RewardsPromptSectionJson body with an optional separator flag as a
 * DynamicSection, and carries its section type key in SECTION_TYPE.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class RewardsPromptSectionWrapperJson(
    val sectionObject: RewardsPromptSectionJson?,
    val separatorAbove: Boolean?,
) : DynamicSection {
    companion object {
        const val SECTION_TYPE = "rewardsPrompt"
    }
}
