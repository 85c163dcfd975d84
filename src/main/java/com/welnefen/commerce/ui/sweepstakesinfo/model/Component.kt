/*
 * Data model for a named component and its sections, properties, products and subcomponents, with
 * every field nullable so that missing JSON keys decode to null.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Component(
    val modifiedtime: String?,
    val name: String?,
    val additionalSections: List<AdditionalSection>?,
    val otherProperties: List<OtherProperty>?,
    val popularProducts: List<PopularProduct>?,
    val subComponents: List<SubComponent>?,
    val typeCode: String?,
    val uid: String?
)
