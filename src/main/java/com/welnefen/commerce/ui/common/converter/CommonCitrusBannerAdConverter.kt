/*
 * Builds BannerAd values from Citrus banner data. toCarouselData copies each banner of a component
 * slot and sorts the copies by position. It then reads startPos, endPos and slotId from the slot's
 * other properties into a BannerAdList. toBannerAds copies a list field for field without sorting.
 */
package com.welnefen.commerce.ui.common.converter

import app.menu.BannerAd
import app.menu.BannerAdList
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.welnefen.commerce.ui.home.dynamic.model.CitrusBannerAdS

object CommonCitrusBannerAdConverter {

    fun toCarouselData(components: ComponentSlots, bannerPlacement: String): BannerAdList {
        val bannerAds = mutableListOf<BannerAd>()
        // A missing response or banner list leaves bannerAds empty.
        components.citrusBannerResponse?.banners?.forEach {
            bannerAds.add(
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

        // Sort BannerAds in natural position order
        if (bannerAds.size > 1) {
            // Orders ascending by position using compareValues, so a null position would sort
            // first.
            bannerAds.sortWith(BannerPositionComparator())
        }

        val propertyMap = DynamicContentSlotsConverter.toPropertyMap(components.otherProperties)
        var startPosition = -1
        var endPosition = -1
        try {
            val dStartPosition = propertyMap["startPos"].toString()
            startPosition = dStartPosition.toDouble().toInt()

            val dEndPosition = propertyMap["endPos"].toString()
            endPosition = dEndPosition.toDouble().toInt()

        } catch (_: Exception) {

        }
        // A missing slotId falls back to an empty string instead of null.
        val slotId = propertyMap["slotId"] ?: ""
        return BannerAdList(
            banners = bannerAds,
            bannerPlacement = bannerPlacement,
            slotId = slotId,
            startPosition = startPosition,
            endPosition = endPosition,
        )
    }

    /**
     * Keeps the input order, unlike toCarouselData, and returns an empty list for empty input.
     */
    fun toBannerAds(cAds : List<CitrusBannerAdS>) : List<BannerAd>{
        val bannerAds = mutableListOf<BannerAd>()
        cAds.forEach {
            bannerAds.add(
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
        return bannerAds
    }

    private class BannerPositionComparator : Comparator<BannerAd> {
        override fun compare(a: BannerAd, b: BannerAd): Int {
            return compareValues(a.position, b.position)
        }
    }
}
