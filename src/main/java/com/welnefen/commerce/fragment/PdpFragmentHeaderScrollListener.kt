/*
 * Passes the tapped header position and the recycler view's context to the layout manager's
 * smoothScrollToPositionTop.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.util.smoothScrollToPositionTop

class PdpFragmentHeaderScrollListener(private val views: PdpFragment.Views, private val fragment: PdpFragment): (Int) -> Unit {
    override fun invoke(headerPosition: Int) {
        views.layoutManager.smoothScrollToPositionTop(views.recyclerView.context, headerPosition)
    }
}
