/*
 * Holds the last-order section: a nullable OrderSectionJson plus a nullable separatorAbove flag,
 * tagged with the section type lastOrder.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonClass
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

@JsonClass(generateAdapter = true)
class LastOrderSectionWrapperJson(
    val sectionObject: OrderSectionJson?,
    val separatorAbove: Boolean?
) : DynamicSection {
    companion object {
        const val SECTION_TYPE = "lastOrder"
    }
}
