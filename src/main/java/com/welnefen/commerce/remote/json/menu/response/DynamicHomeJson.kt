/*
 * Declares the shape of a dynamic home page response for Moshi: a list of components, a
 * contentSlots object and several string fields, each read from the JSON key of the same name.
 * Every property is nullable, so a missing or null key gives null instead of a parse failure. The
 * companion holds string constants whose values are type names such as HorizontalContentBlock.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up a generated adapter for this class instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class DynamicHomeJson(
    @Json(name="components")
    val components: List<Component>?,
    @Json(name="contentSlots")
    val contentSlots: ContentSlots?,
    @Json(name="name")
    val name: String?,
    @Json(name="template")
    val template: String?,
    @Json(name="title")
    val title: String?,
    @Json(name="typeCode")
    val typeCode: String?,
    @Json(name="uid")
    val uid: String?
){
    /**
     * These are const vals, so they are inlined where used, and changing one requires recompiling
     * the callers. The values differ in leading case, for example WelnefenHomepageRewardsComponent
     * and welnefenAppHomepageRewardsBalanceComponent.
     */
    companion object {
        const val HORIZONTAL_CONTENT_BLOCK = "HorizontalContentBlock"
        const val WELNEFEN_UNLOCK_OFFERS_COMPONENT = "WelnefenAppUnlockOffersComponent"
        const val WELNEFEN_OFFERS_BLOCK_COMPONENT = "WelnefenAppOffersComponentForHomePage"
        const val WELNEFEN_HOMEPAGE_FUTURE_ORDER_COMPONENT = "welnefenAppHomepageFutureOrderComponent"
        const val WELNEFEN_HOMEPAGE_REWARDS_COMPONENT = "WelnefenHomepageRewardsComponent"
        const val WELNEFEN_POPULAR_PICKS_COMPONENT = "WelnefenPopularPicksComponent"
        const val WELNEFEN_HOMEPAGE_DEALS_COMPONENT = "WelnefenPromotedDealsComponentForHomePage"
        const val WELNEFEN_HOMEPAGE_REORDER_COMPONENT = "WelnefenHomepageReorderComponent"
        const val WELNEFEN_HOMEPAGE_REWARDS_BALANCE_COMPONENT = "welnefenAppHomepageRewardsBalanceComponent"
        const val WELNEFEN_HOMEPAGE_OFFERS_COMPONENT = "welnefenAppHomepageOffersComponent"
        const val WELNEFEN_HOMEPAGE_TOBACCO_COMPONENT = "welnefenAppTobaccoComponent"
        /**
         * This constant's name and its value differ, so any code matching on the value must use
         * summerOfFreedomHomepage.
         */
        const val WELNEFEN_HOMEPAGE_TALDAVIA_COMPONENT = "summerOfFreedomHomepage"
        const val HOMEPAGE_CAROUSEL = "HomepageCarousel"
        const val CAREER_VERTICAL_CONTENT_BLOCK = "CareerVerticalContentBlock"
        /**
         * These two values start with breakfastClub and lack the Welnefen prefix that their
         * constant names carry.
         */
        const val WELNEFEN_BREAKFAST_CLUB_ACCOUNT_PAGE_COMPONENT = "breakfastClubAccountPageComponent"
        const val WELNEFEN_BREAKFAST_CLUB_ACCOUNT_IMAGE_COMPONENT = "breakfastClubAccountImageComponent"
    }
}
