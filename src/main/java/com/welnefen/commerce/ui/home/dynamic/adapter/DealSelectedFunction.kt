/*
 * Callable that hands each deal to the adapter's onDealSelected; calling invoke or dealSelected
 * directly has the same effect.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel

class DealSelectedFunction(private val adapter: DynamicContentAdapter) :
  Function1<DealsItemModel, Unit> {
  override fun invoke(deal: DealsItemModel) {
    dealSelected(deal)
  }

  fun dealSelected(deal: DealsItemModel) {
    adapter.onDealSelected(deal)
  }
}
