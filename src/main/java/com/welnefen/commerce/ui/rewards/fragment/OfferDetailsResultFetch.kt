/*
 * Reads the offer details result from the fragment's view model and returns its value, or null.
 */
package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.data.await
import app.model2.OfferState

internal suspend fun fetchOfferDetailsResult(
    fragment: OfferDetailsFragment,
): OfferState? {
    return OfferDetailsFragment.viewModelOf(fragment).offerDetailsResult.await().valueOrNull
}
