/*
 * Declares the login prompt section wrapper, which holds an optional LoginPromptSectionJson and
 * separator flag and carries the section type string loginPrompt.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class LoginPromptSectionWrapperJson(
    val sectionObject: LoginPromptSectionJson?,
    val separatorAbove: Boolean?
) : DynamicSection {
  companion object {
    const val SECTION_TYPE = "loginPrompt"
  }
}
