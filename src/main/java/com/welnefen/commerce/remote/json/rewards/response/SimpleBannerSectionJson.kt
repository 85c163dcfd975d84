/*
 * Holds one banner section as Moshi reads it from JSON, with its adapter generated from the
 * @JsonClass annotation. The JSON key "components" fills simpleBannerComponents. Nullable fields
 * without a default become null when they are missing.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.welnefen.commerce.remote.json.menu.response.BannerSlotsWithMaxAds
import com.welnefen.commerce.remote.json.menu.response.ContentSlotsObj
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SimpleBannerSectionJson(
    @Json(name = "components")
    val simpleBannerComponents: List<SimpleBannerComponentJson>?,
    val contentSlots: ContentSlotsObj?,
    val uid: String?,
    val typeCode: String?,
    val name: String?,
    val template: String?,
    val title: String?,
    var isFromCache: Boolean = false,
    val bannerSlotsWithMaxAds: List<BannerSlotsWithMaxAds>?,
    val citrusAdCatalogId: String?,
    val citrusAdContentStandardId: String?,
    val enableCitrusAds: Boolean = false,
    val filterMode: String?,
    val maxNoOfAds: Int?,
    val placement: String?,
    val productFilters: List<String>?,
    val searchTerm: String?,
    val customerId: String?,
) {
    /**
     * This class holds these identifier strings for callers to use, but nothing in the class reads
     * them.
     */
    companion object {
        const val WELNEFEN_SIMPLE_BANNER_COMPONENT = "dealspagebanner"
        const val WELNEFEN_DEALS_COMPONENT = "caseyspromoteddealscomponentfordealspage"
        const val WELNEFEN_CITRUS_AD_COMPONENT = "rmnmarketingbanner"
        const val WELNEFEN_PLP_PRODUCT_LIST_COMPONENT = "productlist"
    }
}
