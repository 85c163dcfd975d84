/*
 * Writes the chosen tab id into the view model's selectedTabLd live data.
 */
package com.welnefen.commerce.fragment

class PdpFragmentTabSelectedListener(private val views: PdpFragment.Views, private val fragment: PdpFragment): (Int) -> Unit {
    override fun invoke(tabId: Int) {
        fragment.viewModel.selectedTabLd.value = tabId
    }
}
