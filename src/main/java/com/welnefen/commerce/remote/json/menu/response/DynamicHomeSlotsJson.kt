/*
 * Holds one home page response with slot components, ad settings and personalization data. Moshi's
 * generated adapter parses it because of @JsonClass. The companion lists lowercase type strings
 * for the component kinds this response can contain.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills each nullable parameter that has no default with null when its key
 * is missing. The two Boolean parameters with defaults stay false instead.
 */
@JsonClass(generateAdapter = true)
data class DynamicHomeSlotsJson(
    val components: List<ComponentSlots?>?,
    val contentSlots: ContentSlotsObj?,
    val name: String?,
    val template: String?,
    val title: String?,
    val typeCode: String?,
    val uid: String?,
    var personalizationId: String?,
    var personalizationTtl: String?,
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
    val customerId:String?
) {
    /**
     * All values are lowercase, and a value does not always echo its constant's name:
     * WELNEFEN_HOMEPAGE_TALDAVIA_COMPONENT is "summeroffreedomhomepage". Renaming a constant
     * keeps what it compares equal to. Editing the value changes it.
     */
    companion object {
        const val CAREER_VERTICAL_CONTENT_BLOCK = "careerverticalcontentblock"
        const val HORIZONTAL_CONTENT_BLOCK = "horizontalcontentblock"
        const val WELNEFEN_HOMEPAGE_GAME_COMPONENT = "caseyshomepagegamecomponent"
        const val WELNEFEN_HOMEPAGE_FUTURE_ORDER_COMPONENT = "caseysapphomepagefutureordercomponent"
        const val WELNEFEN_HOMEPAGE_REORDER_COMPONENT = "caseyshomepagereordercomponent"
        const val WELNEFEN_HOMEPAGE_REWARDS_COMPONENT = "caseyshomepagerewardscomponent"
        const val WELNEFEN_HOMEPAGE_IMAGE_COMPONENT = "apphomepageimagecomponent"
        const val WELNEFEN_HOMEPAGE_CHALLENGE_COMPONENT = "apphomepagechallengecomponent"
        const val WELNEFEN_HOMEPAGE_TALDAVIA_COMPONENT = "summeroffreedomhomepage"
        const val WELNEFEN_SEARCH_BOX_COMPONENT = "caseyssearchboxcomponent"
        const val WELNEFEN_SEARCH_NO_RESULT = "nosearchresultcomponent"
        const val WELNEFEN_HOMEPAGE_REWARDS_BALANCE_COMPONENT = "caseysapphomepagerewardsbalancecomponent"
        const val WELNEFEN_OFFERS_BLOCK_COMPONENT = "caseysappofferscomponentforhomepage"
        const val WELNEFEN_UNLOCK_OFFERS_COMPONENT = "caseysappunlockofferscomponent"
        const val WELNEFEN_POPULAR_PICKS_COMPONENT = "caseyspopularpickscomponent"
        const val WELNEFEN_HOMEPAGE_OFFERS_COMPONENT = "caseysapphomepageofferscomponent"
        const val WELNEFEN_HOMEPAGE_TOBACCO_COMPONENT = "caseysapptobaccocomponent"
        /**
         * This value and the first two constants carry no brand prefix in either name or value.
         */
        const val HOMEPAGE_CAROUSEL = "homepagecarousel"
        const val WELNEFEN_HOMEPAGE_DEALS_COMPONENT = "caseyspromoteddealscomponentforhomepage"
        const val WELNEFEN_CITRUS_AD_COMPONENT = "rmnmarketingbanner"
        const val WELNEFEN_PRODUCT_CITRUS_AD_COMPONENT = "marketingspad"
    }
}
