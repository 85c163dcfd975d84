/*
 * Adds spacing on the leading side of every item except the first: left in left-to-right layouts,
 * right otherwise.
 */
package com.welnefen.commerce.ui.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListEdgeSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Clearing the rect first means the first item and NO_POSITION (-1) views get no offset at
        // all.
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
            }
        }
    }
}
