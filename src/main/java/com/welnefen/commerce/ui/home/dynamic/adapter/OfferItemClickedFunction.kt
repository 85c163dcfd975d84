/*
 * Callable that hands each offer to the adapter's onOfferItemClicked; invoke and offerItemClicked
 * behave identically.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import com.welnefen.commerce.ui.rewards.model.OfferModel

class OfferItemClickedFunction(private val adapter: DynamicContentAdapter) :
  Function1<OfferModel, Unit> {
  override fun invoke(offer: OfferModel) {
    offerItemClicked(offer)
  }

  fun offerItemClicked(offer: OfferModel) {
    adapter.onOfferItemClicked(offer)
  }
}
