/*
 * Wraps an optional section object of the imported type aliased AppliedVoucher with an optional
 * separatorAbove flag.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.UserToastSectionJson as AppliedVoucher
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class UserToastSectionWrapperJson(
    val sectionObject: AppliedVoucher?,
    val separatorAbove: Boolean?
) : DynamicSection {
    companion object {
        /**
         * Not a constructor property, so the adapter ignores it.
         */
        const val SECTION_TYPE = "userToast"
    }
}
