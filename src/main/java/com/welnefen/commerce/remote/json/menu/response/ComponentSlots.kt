/*
 * Describes one menu component as JSON gives it: text identifiers, lists of sections, properties,
 * products, sub-components and media, plus sponsored-ad and banner payloads. Every property is
 * nullable, so a component can be built when any key is missing.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with ComponentSlotsJsonAdapter; appViewId and appPositionId are var, so
 * they can be reassigned after parsing, unlike the other properties.
 */
@JsonClass(generateAdapter = true)
data class ComponentSlots(
    val modifiedtime: String?,
    val name: String?,
    val additionalSections: List<AdditionalSectionSlots>?,
    val otherProperties: List<OtherPropertySlots>?,
    val popularProducts: List<PopularProductSlots>?,
    val citrusSponsoredAdResponse: CitrusSponsoredAdResponse?,
    val subComponents: List<SubComponentSlots>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs: List<ComponentMediaObjSlots>?,
    val bannerRequestBody: BannerRequestBody?,
    val citrusBannerResponse: CitrusAdBannerResponse?,
    var appViewId: String?,
    var appPositionId: String?
)
