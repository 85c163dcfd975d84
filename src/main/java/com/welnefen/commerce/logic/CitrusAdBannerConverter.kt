/*
 * Builds the banner ad request body from menu slot data and page parameters, replacing each
 * missing value with an empty string, zero or empty list and adding the current session id.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.remote.json.menu.response.BannerSlotsWithMaxAds
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.BannerSlots
import com.welnefen.commerce.ui.home.dynamic.model.OptionFilterMode

object CitrusAdBannerConverter {
    fun toBannerRequestBody(
        slotsWithMaxAds: List<BannerSlotsWithMaxAds>?,
        keywords: List<String>?,
        adSlot: String?,
        pageName: String?,
        subSection: String?,
        category: String?,
        limit: Int?,
        channel: String?,
        keywordsMode: OptionFilterMode?
    ): BannerRequestBody {
        // Convert slots
        val slots: List<BannerSlots> = slotsWithMaxAds?.map {
            // A null slot key becomes an empty slotId; the slot's value becomes its ad count.
            BannerSlots(
                maxNumberOfAds = it.value,
                slotId = it.key ?: ""
            )
        }.orEmpty()

        // Convert keywords
        val keywordsList: List<List<String>> = keywords?.mapNotNull {
            // Each keyword becomes its own one-item list, so ["a", "b"] gives [["a"], ["b"]]; the
            // lambda never returns null, so no keyword is dropped.
            listOf(it)
        }.orEmpty()

        // The session id is read from CitrusSessionManager on each call; a null limit becomes 0,
        // and keywordsMode passes through even when null.
        return BannerRequestBody(
            bannerSlots = slots,
            catalogId = adSlot ?: "",
            contentStandardId = pageName ?: "",
            customerId = channel ?: "",
            maxNumberOfAds = limit ?: 0,
            placement = category ?: "",
            searchTerm = subSection ?: "",
            sessionId = CitrusSessionManager.getSessionId() ?: "",
            productFilters = keywordsList,
            options = keywordsMode
        )
    }
}
