package com.welnefen.commerce.ui.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(layoutManager: GridLayoutManager, private val spacing: Int, private val includeEdge:Boolean = false) : RecyclerView.ItemDecoration(){
    /**
     * spanCount is read once, so a later change to the layout manager's span count is not seen.
     */
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = layoutManager.spanSizeLookup
    private val spanCount: Int = layoutManager.spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The rect is cleared first so that the early returns leave no offsets.
        outRect.setEmpty()
        val adapterPosition: Int = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no spacing.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        // We apply spacing only to entries which are not full span sized, unless includeEdge is set.
        if (!includeEdge && spanSizeLookup.getSpanSize(adapterPosition) == spanCount) return

        // If SpanLookup states that we take up *all* available spans we know we are the first item on
        // the line, so itemSpanIndex is 0
        val itemSpanIndex: Int = spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
        // With spanCount 3, span index 0 gets left spacing, 2 gets right and 1 none. With
        // spanCount 1 the only item gets both.
        // Leftmost item gets spacing on its left
        if (itemSpanIndex == 0) outRect.left = spacing
        // We also add spacing to the right of items if they take up the last
        // position in the line.
        if (itemSpanIndex + spanSizeLookup.getSpanSize(adapterPosition) == spanCount) outRect.right = spacing
    }
}
