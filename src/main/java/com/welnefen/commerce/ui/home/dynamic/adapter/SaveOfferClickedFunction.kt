/*
 * Two-argument callable that passes an offer and its position unchanged to the adapter's
 * onSaveOfferClicked, through either invoke or saveOfferClicked.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import com.welnefen.commerce.ui.rewards.model.OfferModel

class SaveOfferClickedFunction(private val adapter: DynamicContentAdapter) :
  Function2<OfferModel, Int, Unit> {
  override fun invoke(offer: OfferModel, position: Int) {
    saveOfferClicked(offer, position)
  }

  fun saveOfferClicked(offer: OfferModel, position: Int) {
    adapter.onSaveOfferClicked(offer, position)
  }
}
