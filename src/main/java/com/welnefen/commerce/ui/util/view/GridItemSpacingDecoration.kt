/*
 * Spaces RecyclerView items so that each gap between neighbours is one spacing wide and the outer
 * edges get spacing too. getItemOffsets passes the adapter position and the state's item count to
 * applyOffsets. applyOffsets picks the offsets by layout type, which is given in the constructor
 * or resolved from the layout manager on first use.
 */
package com.welnefen.commerce.ui.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemSpacingDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private var layoutType: Int = -1
) : RecyclerView.ItemDecoration() {

    companion object {
        private const val TYPE_ROW = 0
        private const val TYPE_COLUMN = 1
        const val TYPE_GRID = 2
    }

    /**
     * Grid is checked first because GridLayoutManager is also a linear manager. Managers that
     * don't scroll horizontally count as a column.
     */
    private fun resolveLayoutType(layoutManager: RecyclerView.LayoutManager?): Int = when {
        layoutManager is GridLayoutManager -> TYPE_GRID
        layoutManager!!.canScrollHorizontally().not() -> TYPE_COLUMN
        else -> TYPE_ROW
    }

    private fun applyOffsets(rect: Rect, layoutManager: RecyclerView.LayoutManager?, position: Int, itemCount: Int) {
        // -1 means the layout type is resolved from the layout manager on first use
        if (layoutType == -1) {
            // The resolved type is cached, so a later change of layout manager is not picked up.
            layoutType = resolveLayoutType(layoutManager)
        }
        when (layoutType) {
            // Every item gets left spacing and only the last item gets right spacing, so inner
            // gaps are not doubled.
            TYPE_ROW -> {
                rect.left = spacing
                rect.right = when (position) {
                    itemCount - 1 -> spacing
                    else -> 0
                }
                rect.top = spacing
                rect.bottom = spacing
            }
            TYPE_COLUMN -> {
                // Only the last item gets bottom spacing; every other item relies on the next
                // item's top spacing.
                val bottomMargin = when (position) {
                    itemCount - 1 -> spacing
                    else -> 0
                }
                rect.left = spacing
                rect.right = spacing
                rect.top = spacing
                rect.bottom = bottomMargin
            }
            TYPE_GRID -> {
                // When TYPE_GRID was given without a GridLayoutManager, the rect is left
                // unchanged.
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // This rounds up: 7 items over 3 spans give 3 rows. Position 5 (5 % 3 == 2)
                    // gets right spacing, and position 6 (row 2) gets bottom spacing. Span sizes
                    // are not taken into account.
                    val totalRows = (itemCount + spanCount - 1) / spanCount
                    rect.left = spacing
                    rect.right = when {
                        (position % spanCount) == spanCount -1 -> spacing
                        else -> 0
                    }
                    rect.top = spacing
                    rect.bottom = when {
                        ((position) / spanCount) == (totalRows - 1) -> spacing
                        else -> 0
                    }
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildViewHolder(view).adapterPosition
        val itemCount = state.itemCount
        applyOffsets(outRect, parent.layoutManager, adapterPosition, itemCount)
    }
}
