package com.welnefen.commerce.ui.home.dynamic.adapter

import com.welnefen.commerce.ui.rewards.model.OfferModel

/**
 * Forwards a save-offer click, with the offer and its position, to the adapter.
 */
class SaveOfferClickedFunction(private val adapter: DynamicContentAdapter) :
  Function2<OfferModel, Int, Unit> {
  override fun invoke(p1: OfferModel, p2: Int) {
    saveOfferClicked(p1, p2)
  }

  fun saveOfferClicked(offer: OfferModel, position: Int) {
    adapter.onSaveOfferClicked(offer, position)
  }
}
