/*
 * Builds the promoted-offers carousel from a rewards payload: it finds the first component whose
 * uid is the carousel id, turns each of its sub-components into an ActionItem with a CTA label,
 * link and mobile image, and wraps them in an ActionList. It returns null when that component is
 * missing or yields no items.
 */
package com.welnefen.commerce.logic

import app.model2.ActionItem
import app.model2.ActionList
import app.search.item.ButtonAction
import com.welnefen.commerce.remote.json.rewards.response.PromotedOffersJson
import com.welnefen.commerce.remote.json.rewards.response.PromotedOffersSubComponentJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import deeplink.DeepLinkRoute
import remote.Environment

object PromotedOffersConverter {
    private val TAG = PromotedOffersConverter::class.java.simpleName

    fun toPromotedOffers(
        json: PromotedOffersJson,
        environment: Environment
    ): ActionList? {
        // Selects by uid rather than a type code, and only the first matching component is used.
        val promotedOffersComponent =
            json
                .components
                ?.firstOrNull { it.uid == TypeCode.PROMOTED_OFFERS_CAROUSEL_COMPONENT }

        // takeIf turns an empty result into null, so no ActionList is ever built with zero items.
        val promotedOffers =
            promotedOffersComponent?.subComponents?.mapNotNull { subComponentJson ->
                subComponentJson.toPromotedOffer(environment)
            }?.takeIf { it.isNotEmpty() }

        return promotedOffers?.let { ActionList(items = it) }
    }

    private fun PromotedOffersSubComponentJson.toPromotedOffer(environment: Environment): ActionItem? {
        val ctaText = findStringProperty(Key.CTA_TEXT)
        val ctaUrl = findStringProperty(Key.URL_LINK)

        // A missing label or URL becomes an empty string; the URL is used as given, without
        // resolving it against a base URL, and no analytics event is attached.
        val action = ButtonAction(buttonLabel = ctaText.orEmpty(), deepLink = DeepLinkRoute(ctaUrl.orEmpty()), analyticsEvent = null)
        val imageUrl = findStringProperty(Key.MOBILE_MEDIA)

        val networkImage =
            CommonConverter.toNetworkImageSpecFromUrl(
                imageUrl,
                environment
            )

        // The subtitle repeats the CTA text and stays null when that property is absent.
        return ActionItem(
            action = action,
            image = networkImage,
            subtitle = ctaText
        )
    }

    private object TypeCode {
        const val PROMOTED_OFFERS_CAROUSEL_COMPONENT = "WelnefenPromotedOffersCarouselComponent"
    }

    private object Key {
        const val MOBILE_MEDIA = "mobileMedia"
        const val CTA_TEXT = "ctaText"
        const val URL_LINK = "urlLink"
    }
}
