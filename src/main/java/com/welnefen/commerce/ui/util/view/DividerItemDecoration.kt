/*
 * Reserves space around RecyclerView items for one divider drawable and then paints the divider
 * into that space. getItemOffsets and onDraw use the same two predicates, so the space reserved
 * for an item matches the divider painted there. Every item after topIndex gets a top divider, and
 * topIndex itself gets one only when drawTop is set. A bottom divider goes only under the last
 * adapter item, and only when drawBottom is set.
 */
package com.welnefen.commerce.ui.util.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    var topIndex = 0

    var drawTop = false
    var drawBottom = false

    var leftInset = 0
    var rightInset = 0

    var includeLastChild = true

    /**
     * Read once from the drawable, so a later change to its intrinsic height changes neither the
     * offsets nor the drawing.
     */
    private val dividerHeight: Int = divider.intrinsicHeight
    private val bounds = Rect()
    private val tempBounds = Rect()

    /**
     * Example with topIndex 2: positions 0 and 1 get no top divider, position 2 gets one only if
     * drawTop is true, and positions 3 onward always get one.
     */
    private fun shouldDrawTop(position: Int): Boolean = (drawTop && position == topIndex) || position > topIndex

    private fun shouldDrawBottom(position: Int, itemCount: Int): Boolean = drawBottom && position == itemCount - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.setEmpty()
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (shouldDrawTop(adapterPosition)) {
            outRect.top = dividerHeight
        }
        if (shouldDrawBottom(adapterPosition, parent.adapter?.itemCount ?: 0)) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Counts attached children in layout order, so turning includeLastChild off skips the last
        // visible child, whatever its adapter position.
        val itemCount = if (includeLastChild) parent.childCount else parent.childCount - 1
        for (index in 0 until itemCount) {
            val child = parent.getChildAt(index)
            val adapterPosition = parent.getChildAdapterPosition(child)

            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Left and right are set once per child and shared by both dividers, with the insets
            // narrowing them horizontally.
            tempBounds.apply {
                left = bounds.left + leftInset
                right = bounds.right - rightInset
            }

            if (shouldDrawTop(adapterPosition)) {
                tempBounds.apply {
                    top = bounds.top
                    bottom = top + dividerHeight
                }
                divider.bounds = tempBounds
                divider.draw(c)
            }
            if (shouldDrawBottom(adapterPosition, parent.adapter?.itemCount ?: 0)) {
                tempBounds.apply {
                    bottom = bounds.bottom
                    top = bottom - dividerHeight
                }
                divider.bounds = tempBounds
                divider.draw(c)
            }
        }
    }
}
