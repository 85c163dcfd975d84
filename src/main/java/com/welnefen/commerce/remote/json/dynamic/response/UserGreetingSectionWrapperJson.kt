/*
 * Holds an optional UserGreetingSectionJson with an optional separatorAbove flag.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class UserGreetingSectionWrapperJson(
    val sectionObject: UserGreetingSectionJson?,
    val separatorAbove: Boolean?
) : DynamicSection {
    companion object {
        /**
         * Kept out of the constructor, so it never appears in the JSON.
         */
        const val SECTION_TYPE = "userGreeting"
    }
}
