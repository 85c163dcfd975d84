/*
 * Moshi-parsed response holding page components, content slots and ad settings such as catalog
 * ids, placement, filters and ad limits, with almost every field nullable so missing JSON keys
 * parse as null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.remote.json.carwash.response.Component
import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter applies the constructor defaults when a key is absent, so both flags
 * fall back to false; isFromCache is mutable so callers can set it after parsing.
 */
@JsonClass(generateAdapter = true)
data class CitrusAdResponseJson(
    val components: List<Component>?,
    val contentSlots: ContentSlots?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?,
    var isFromCache: Boolean = false,
    val enableCitrusAds: Boolean = false,
    val bannerSlotsWithMaxAds: List<BannerSlotsWithMaxAds>?,
    val citrusAdCatalogId: String?,
    val citrusAdContentStandardId: String?,
    val filterMode: String?,
    val maxNoOfAds: Int?,
    val placement: String?,
    val productFilters: List<String>?,
    val searchTerm: String?,
    val customerId: String?
) {
    /**
     * Fixed identifier strings for the ad component kinds.
     */
    companion object {
        const val WELNEFEN_SPONSORED_PRODUCT_AD_COMPONENT: String = "marketingspad"
        const val CITRUS_BANNER_AD_COMPONENT_BOTTOM: String = "rmnmarketingbannerbottom"
        const val CITRUS_BANNER_AD_COMPONENT_TOP: String = "rmnmarketingbannertop"
    }
}
