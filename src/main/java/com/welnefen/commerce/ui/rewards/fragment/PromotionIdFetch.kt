/*
 * Returns the offer uuid for the current data mode.
 */
package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.data.awaitValue

internal suspend fun fetchPromotionId(
    fragment: OfferDetailsFragment,
): String? {
    // Null when awaitValue gives no mode; otherwise each DataMode variant supplies its uuid.
    val dataMode = OfferDetailsFragment.viewModelOf(fragment).dataModeState.awaitValue()
        ?: return null
    return when (dataMode) {
        is OfferDetailsFragment.DataMode.PrefetchMode -> dataMode.offerModel.offerUuid
        is OfferDetailsFragment.DataMode.FetchMode -> dataMode.offerUuid
    }
}
