/*
 * Declares the wrapper for the section type popularPicks, and unlike the other wrappers its
 * sectionObject is an optional list of ProductCarouselSectionJson rather than one section.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class ProductCarouselSectionWrapperJson(
    val sectionObject: List<ProductCarouselSectionJson>?,
    val separatorAbove: Boolean?
) : DynamicSection {
  companion object {
    const val SECTION_TYPE = "popularPicks"
  }
}
