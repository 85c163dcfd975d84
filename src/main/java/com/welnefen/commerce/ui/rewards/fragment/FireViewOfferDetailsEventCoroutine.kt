/*
 * Sends an offer-details view event for an OfferDetailsFragment, choosing the event from its view
 * model's current offer state.
 */
package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.analytics.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.model2.OfferState

// Loads the promotion id and the offer state in parallel, then sends the matching analytics event.
private suspend inline fun CoroutineScope.fireViewOfferDetailsEventCoroutine(
    trackGA: Boolean,
    fragment: OfferDetailsFragment
) {
    val promoId = async {
        fragment.offerDetailsViewModel.promoId
    }
    // If the offer state is null, the function returns and no event is sent.
    val offer = async {
        fragment.offerDetailsViewModel.offerState.value
    }.await() ?: return
    // Only Loaded and Error send an event; any other state sends nothing.
    when (offer) {
        is OfferState.Loaded -> {
            val model = offer.offer
            // Maps model fields onto event parameters as they stand; category is null when there
            // is no banner.
            AnalyticsEvents.viewOfferDetails(
                trackGA = trackGA,
                promoId = promoId.await(),
                offerTitle = model.name,
                expirationDays = model.expiryDays,
                totalDays = model.expirationText,
                saved = model.saved,
                category = model.banner?.serviceName
            ).send()
        }

        is OfferState.Error -> {
            // An error state is sent as an expired-offer view with the promo id and a fixed false.
            AnalyticsEvents.viewExpiredOfferDetails(
                trackGA = trackGA,
                promoId = promoId.await(),
                false
            ).send()
        }
    }
}
