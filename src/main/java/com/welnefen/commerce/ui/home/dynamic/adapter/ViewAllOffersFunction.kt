/*
 * Zero-argument callable that calls the adapter's onViewAllOffersSelected when invoked.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

class ViewAllOffersFunction(private val adapter: DynamicContentAdapter) : () -> Unit {
  override fun invoke() {
    adapter.onViewAllOffersSelected()
  }
}
