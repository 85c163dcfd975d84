/*
 * Callable that hands each deal to the adapter's onDealViewed; invoke just delegates to
 * dealViewed, so both behave identically.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel

class DealViewedFunction(private val adapter: DynamicContentAdapter) :
  Function1<DealsItemModel, Unit> {
  override fun invoke(deal: DealsItemModel) {
    dealViewed(deal)
  }

  fun dealViewed(deal: DealsItemModel) {
    adapter.onDealViewed(deal)
  }
}
