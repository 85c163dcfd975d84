/*
 * Sizes each RecyclerView item so that two items, plus padding and gaps, span the layout manager's
 * width. The same computed size is written in generateLayoutParams and compared in
 * checkLayoutParams, so params that fail the check are regenerated with the current size.
 */
package com.welnefen.commerce.util

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemSizeLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val startPadding: Int,
    private val endPadding: Int,
    private val itemGap: Int,
    private val sideGap: Int,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private fun computeItemSize(): Int {
        // Always based on width; for example, width 1000, paddings 20 and 20, itemGap 10 and
        // sideGap 40 give (1000 - 20 - 20 - 20 - 40) / 2 = 450.
        return (width - startPadding - endPadding - itemGap * 2 - sideGap) / 2
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return applySize(super.generateLayoutParams(lp))
    }

    private fun applySize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        val size = computeItemSize()
        when (orientation) {
            HORIZONTAL -> lp.width = size
            // In vertical orientation the height is set, but it still comes from the width.
            VERTICAL -> lp.height = size
        }
        return lp
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp) && lp.width == computeItemSize()
    }
}
