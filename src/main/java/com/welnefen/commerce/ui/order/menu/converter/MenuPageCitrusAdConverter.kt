/*
 * Converts a citrus-ad menu response into one MenuContentSection holding top and bottom marketing
 * banner lists and a sponsored-products section. Like FoodMenuModelConverter, it flattens content
 * slots into component slots and maps each one by its lowercased appViewId. As a side effect it
 * updates shared state: enableCitrusAds on every call, bannerRequestBody only when ads are
 * enabled, and citrusSponsoredProductCount only when a sponsored-ads slot is met with ads enabled.
 */
package com.welnefen.commerce.ui.order.menu.converter

import app.menu.BannerAd
import app.menu.BannerAdList
import app.menu.MenuContentSection
import app.search.item.ProductItem
import app.search.item.SectionSpec
import app.search.item.SponsorProductAdSection
import com.welnefen.commerce.logic.CitrusAdBannerConverter
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.remote.json.menu.response.CitrusAdResponseJson
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.OptionFilterMode
import remote.Environment
import java.util.Locale

object MenuPageCitrusAdConverter {

    /**
     * Replaced only when a response enables ads; otherwise the previous body remains.
     */
    var bannerRequestBody: BannerRequestBody? = null
    var enableCitrusAds = false
    /**
     * Set from the last matching sponsored-ads slot; a missing count gives 0. It is not reset by
     * calls that contain no such slot.
     */
    var citrusSponsoredProductCount = 0

    /**
     * Always returns a section, which may hold an empty list, even though the type allows null.
     */
    fun toCitrusAdContent(json: CitrusAdResponseJson, environment: Environment): MenuContentSection? {
        val contentSlotList = json.contentSlots?.contentSlot
        val componentSlotList: MutableList<ComponentSlots> = mutableListOf()
        val filterMode = if (json.filterMode != null) OptionFilterMode(json.filterMode) else null
        enableCitrusAds = json.enableCitrusAds
        if (enableCitrusAds) {
            bannerRequestBody = CitrusAdBannerConverter.toBannerRequestBody(
                json.bannerSlotsWithMaxAds,
                json.productFilters,
                json.citrusAdCatalogId,
                json.citrusAdContentStandardId,
                json.searchTerm,
                json.placement,
                json.maxNoOfAds,
                json.customerId,
                keywordsMode = filterMode
            )
        }

        contentSlotList?.forEach {
            componentSlotList.addAll(it.components)
        }
        val items: MutableList<SectionSpec> = mutableListOf()

        componentSlotList.forEach {
            // Each branch yields a section or null, and nulls are dropped below, so unknown or
            // null appViewIds and disabled sponsored slots add nothing.
            val item = when (it.appViewId?.lowercase(Locale.US) ?: return@forEach) {
                "rmnmarketingbannertop" -> it.buildBannerSection(
                    it.citrusBannerResponse,
                    "rmnBannerPlacementTop"
                )
                "rmnmarketingbannerbottom" -> it.buildBannerSection(
                    it.citrusBannerResponse,
                    "rmnBannerPlacementBottom"
                )
                "marketingspad" -> {
                    // Sponsored products are built only when ads are enabled for this response.
                    if (enableCitrusAds) {
                        citrusSponsoredProductCount =
                            it.citrusSponsoredAdResponse?.noOfSponsoredProducts ?: 0
                        it.buildSponsoredProductsBanner(environment)
                    } else {
                        null
                    }
                }
                else -> null
            }
            if (item != null) {
                items.add(item)
            }
        }
        return MenuContentSection(contentList = items)
    }

    /**
     * Converts each sponsored product using the slot's property map and drops products whose
     * conversion returns null. Missing products give an empty list, and a missing title or ctaText
     * becomes an empty string.
     */
    private fun ComponentSlots.buildSponsoredProductsBanner(environment: Environment): SponsorProductAdSection {
        val data: HashMap<String, String> =
            DynamicContentSlotsConverter.toPropertyMap(otherProperties)
        val productsList = citrusSponsoredAdResponse?.products?.let { list ->
            ArrayList<ProductItem>().apply {
                list.forEach { product ->
                    val item =
                        DynamicContentSlotsConverter.createPopularProductItemWithProperties(
                            product,
                            data,
                            environment
                        )
                    if (item != null) {
                        add(item)
                    }
                }
            }
        }
        return SponsorProductAdSection(
            title = data["title"] ?: "",
            products = productsList ?: listOf(),
            buttonLabel = data["ctaText"] ?: ""
        )
    }

    /**
     * Callers pass the receiver's own citrusBannerResponse, which this parameter shadows. It
     * differs from FoodMenuModelConverter's banner builder only in taking the placement and in
     * defaulting a missing slotId to an empty string.
     */
    private fun ComponentSlots.buildBannerSection(
        citrusBannerResponse: CitrusAdBannerResponse?,
        bannerPlacement: String
    ): BannerAdList {
        val banners: MutableList<BannerAd> = mutableListOf()
        citrusBannerResponse?.banners?.apply {
            if (isNotEmpty()) {
                forEach {
                    banners.add(
                        BannerAd(
                            id = it.id,
                            altText = it.altText,
                            imageUrl = it.imageUrl,
                            position = it.position,
                            gtins = it.gtins,
                            linkUrl = it.linkUrl,
                            slotId = it.slotId,
                            text = it.text
                        )
                    )
                }
            }
        }
        if (banners.size > 1) {
            banners.sortBy { it.position }
        }
        val data: HashMap<String, String> =
            DynamicContentSlotsConverter.toPropertyMap(otherProperties)
        var startPos = -1
        var endPos = -1

        // Positions may arrive as decimal strings; -1 stays when missing or malformed
        try {
            // If startPos parses but endPos fails, startPos keeps its value while endPos stays -1.
            startPos = data["startPos"].toString().toDouble().toInt()
            endPos = data["endPos"].toString().toDouble().toInt()
        } catch (e: Exception) {
        }
        val slotId = data["slotId"] ?: ""
        return BannerAdList(
            banners = banners,
            bannerPlacement = bannerPlacement,
            slotId = slotId,
            startPosition = startPos,
            endPosition = endPos
        )
    }
}
