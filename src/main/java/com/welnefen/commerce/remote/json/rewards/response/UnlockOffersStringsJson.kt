/*
 * Holds an unlock-offers rewards response: its component list, content slots, ad-placement
 * settings, identifying strings and a customer id. The JsonClass annotation has Moshi supply the
 * adapter that reads and writes it.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.welnefen.commerce.remote.json.menu.response.BannerSlotsWithMaxAds
import com.squareup.moshi.JsonClass

/**
 * When their keys are absent, isFromCache and enableCitrusAds default to false, and every other
 * field becomes null; isFromCache is a var, so it can be set after parsing.
 */
@JsonClass(generateAdapter = true)
class UnlockOffersStringsJson(
    val components: List<UnlockOffersComponentJson>?,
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
    val customerId: String?,
) {
    /**
     * Fixed component names, kept as compile-time string constants.
     */
    companion object {
        const val WELNEFEN_BOX_TOP_PIZZA_COMPONENT = "WelnefenBoxTopPizzaComponent"
        const val WELNEFEN_REWARD_ENTRY_TILE_COMPONENT = "WelnefenRewardEntryTileComponent"
    }
}
