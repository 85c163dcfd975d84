/*
 * Data class for a sub-menu response, filled by Moshi: content slots and naming fields, plus ad
 * and product-filter settings, with only the two flags and isFromCache defaulted. isFromCache is
 * the only mutable property, so it can be set after parsing.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.squareup.moshi.JsonClass

/**
 * A SubMenut response object that houses a content slots
 */
@JsonClass(generateAdapter = true)
data class SubMenuContentResponseJson(
    val contentSlots: ContentSlots?,
    val name: String?,
    val title: String?,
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
     * Fixed component-name strings for callers to compare against; nothing in this class reads
     * them.
     */
    companion object{
        const val CITRUS_BANNER_AD_COMPONENT = "rmnmarketingbanner"
        const val SUB_MENU_BANNER_COMPONENT = "plpcategorybanner"
        const val SUB_MENU_COMPONENT = "productlist"
    }
}
