package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.data.awaitState
import app.model2.OfferState

/**
 * Returns the awaited offer details value, or null when none is present.
 */
internal suspend fun fetchOfferDetailsResult(
    fragment: OfferDetailsFragment,
): OfferState? {
    val result = OfferDetailsFragment.viewModelOf(fragment).offerDetailsResult.awaitState().valueOrNull
    return result
}
