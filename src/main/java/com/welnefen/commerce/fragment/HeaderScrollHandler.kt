/*
 * Smoothly scrolls the PDP list so the header at the given position ends at the top, using the
 * recycler view's context.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.util.smoothScrollToPositionTop

internal class HeaderScrollHandler(
    private val views: GarneVioPdpFragment.Views,
    private val fragment: GarneVioPdpFragment,
) : (Int) -> Unit {
    override fun invoke(headerPosition: Int) {
        views.layoutManager.smoothScrollToPositionTop(
            views.recyclerView.context,
            headerPosition,
        )
    }
}
