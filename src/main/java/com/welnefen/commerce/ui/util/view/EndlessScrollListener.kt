/*
 * Calls loadMore when the list is scrolled to its end; subclasses report whether a load is running
 * and whether the last page was reached.
 */
package com.welnefen.commerce.ui.util.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    var layoutManager = layoutManager

    companion object {
        const val VISIBLE_THRESHOLD = 10
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The two counts come from the constructor's layoutManager, while the first visible
        // position comes from the RecyclerView's own manager. A non-linear manager gives null, so
        // nothing loads.
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition()

        // With 5 children from position 15 out of 20 items, 20 >= 20 triggers a load. Lists with
        // fewer than 10 items never trigger one.
        if (!isLoading() &&
            !isLastPage() && firstVisibleItem != null && visibleItemCount + firstVisibleItem >= totalItemCount &&
            firstVisibleItem >= 0 && totalItemCount >= VISIBLE_THRESHOLD
        ) {
            loadMore()
        }
    }

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadMore()
}
