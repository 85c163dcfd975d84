package com.welnefen.commerce.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds `marginPx` pixels to the left and right edge of the RecyclerView. To be used with a
 * `GridLayoutManager`.
 *
 * @constructor Creates a new decoration that will add margins to items in the left and right edge of the grid.
 * @param layoutManager used by the RecyclerView.
 * @param marginPx the size of the margin in pixels.
 * @param includeFullWidthItems whether to add margins to items that occupy the entire row width.
 */
class SideMarginGridItemDecoration(
    layoutManager: GridLayoutManager,
    private val marginPx: Int,
    private val includeFullWidthItems: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val spanSizeLookup = layoutManager.spanSizeLookup
    private val columnCount: Int = layoutManager.spanCount

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every call starts from zero offsets, so a value already in outRect never carries over.
        outRect.setEmpty()

        val pos = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets.
        if (pos == RecyclerView.NO_POSITION) {
            return
        }

        // Items spanning the whole row get no margin unless includeFullWidthItems is set.
        if (!includeFullWidthItems && spanSizeLookup.getSpanSize(pos) == columnCount) {
            return
        }

        // With 3 columns, span index 0 gets a left margin, index 2 a right margin, and index 1
        // none.
        val spanIndex = spanSizeLookup.getSpanIndex(pos, columnCount)
        if (spanIndex == 0) outRect.left = marginPx
        if (spanIndex + spanSizeLookup.getSpanSize(pos) == columnCount) outRect.right = marginPx
    }
}
