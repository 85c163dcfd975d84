/*
 * Reports the grid's visible item range to the fragment when scrolling comes to rest, so tracking
 * runs once per stop and not on every scroll frame.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(private val gridManager:GridLayoutManager, private val fragment:FoodMenuFragment): RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Either position can be RecyclerView.NO_POSITION (-1) when no item is visible.
            fragment.trackVisibleRange(gridManager.findFirstVisibleItemPosition(), gridManager.findLastVisibleItemPosition())
        }
    }
}
