/*
 * Holds one decoded component. Every property is nullable, so absent or null keys become null, and
 * @JsonClass has Moshi generate its adapter.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Component(
    val modifiedtime: String?,
    val name: String?,
    val additionalSections: List<AdditionalSection>?,
    val otherProperties: List<OtherPropertySlots>?,
    val popularProducts: List<PopularProduct>?,
    val subComponents: List<SubComponent>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs: List<ComponentMediaObj>?
)
