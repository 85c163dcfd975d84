/*
 * Publishes each selected tab id by assigning it to the fragment view model's selected-tab value.
 */
package com.welnefen.commerce.fragment

internal class TabSelectionHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment,
) : (Int) -> Unit {
    override fun invoke(tabId: Int) {
        fragment.viewModel.selectedTabLd.value = tabId
    }
}
