/*
 * Zero-argument callable that calls the adapter's onViewAllDealsSelected when invoked.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

class ViewAllDealsFunction(private val adapter: DynamicContentAdapter) : () -> Unit {
  override fun invoke() {
    adapter.onViewAllDealsSelected()
  }
}
