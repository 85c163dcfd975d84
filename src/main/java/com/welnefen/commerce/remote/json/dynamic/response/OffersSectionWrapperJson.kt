/*
 * Declares the offers section wrapper, which holds an optional OfferSectionJson and an optional
 * separator flag and carries the section type string offers.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class OffersSectionWrapperJson(
    val sectionObject: OfferSectionJson?,
    val separatorAbove: Boolean?
) : DynamicSection {
  companion object {
    const val SECTION_TYPE = "offers"
  }
}
