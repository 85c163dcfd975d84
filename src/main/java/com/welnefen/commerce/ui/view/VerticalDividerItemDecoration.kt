package com.welnefen.commerce.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration(
  private val context: Context,
  private val dividerDrawable: Drawable,
) : RecyclerView.ItemDecoration() {

  /**
   * Drawable reports -1 when it has no intrinsic height, so the drawable needs one for the offsets
   * and divider bounds to work.
   */
  private val dividerHeightPx: Int = dividerDrawable.intrinsicHeight
  private val childBounds = Rect()
  private val dividerBounds = Rect()

  var paddingLeftPx: Int = 0
  var paddingRightPx: Int = 0
  var startItemPosition: Int = 0

  var drawAboveLastItem: Boolean = true
  var drawAboveStartItem: Boolean = false
  var drawBelowLastItem: Boolean = false

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // outRect holds the offsets added around the provided view
    outRect.setEmpty()
    // Offsets reserve the strip that onDraw paints into, so both must use the same top and bottom
    // checks.
    val childAdapterPosition = parent.getChildAdapterPosition(view)

    // add top padding if:
    // 1. top divider is enabled and the current child position is the start item
    // 2. the current child position is greater than the start position
    if (isTopDividerEnabled(childAdapterPosition)) {
      outRect.top = dividerHeightPx
    }

    // add bottom padding if:
    // 1. bottom divider is enabled, and the current child position is the last item in the recycler view
    if (isBottomDividerEnabled(childAdapterPosition, parent.adapter?.itemCount ?: 0)) {
      outRect.bottom = dividerHeightPx
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // c is the canvas on which the dividers will draw
    // check to see if the last item should have a divider
    val childCount = when (drawAboveLastItem) {
      // This skips the last attached child, which is the last visible row, not necessarily the
      // last adapter item.
      true -> parent.childCount
      else -> parent.childCount - 1
    }

    for (i in 0 until childCount) {
      val childView: View = parent.getChildAt(i)
      // getDecoratedBoundsWithMargins includes the offsets reserved in getItemOffsets, so dividers
      // fall inside that space rather than over the item.
      val childAdapterPosition = parent.getChildAdapterPosition(childView)
      // sets child bounds to the rect
      parent.getDecoratedBoundsWithMargins(childView, childBounds)

      // update dividerBounds to align with child available area + padding
      dividerBounds.left = childBounds.left + paddingLeftPx
      dividerBounds.right = childBounds.right - paddingRightPx

      if (isTopDividerEnabled(childAdapterPosition)) {
        // use the top of the child bounds to paint the divider
        dividerBounds.top = childBounds.top
        // dividerBounds is reused across children and branches, so both top and bottom are reset
        // before each draw.
        dividerBounds.bottom = dividerBounds.top + dividerHeightPx

        dividerDrawable.bounds = dividerBounds
        dividerDrawable.draw(c)
      }

      if (isBottomDividerEnabled(childAdapterPosition, parent.adapter?.itemCount ?: 0)) {
        // use the bottom of the child bounds to paint the divider
        dividerBounds.bottom = childBounds.bottom
        dividerBounds.top = dividerBounds.bottom - dividerHeightPx

        dividerDrawable.bounds = dividerBounds
        dividerDrawable.draw(c)
      }
    }
  }

  /**
   * @return true if:
   * 1. top divider is enabled and the current child position is the start item
   * 2. the current child position is greater than the start position
   */
  private fun isTopDividerEnabled(childAdapterPosition: Int): Boolean {
    // With startItemPosition 0 and drawAboveStartItem false, item 0 gets no top divider and items
    // 1, 2, … do, giving dividers between items only.
    return (drawAboveStartItem && childAdapterPosition == startItemPosition) ||
      childAdapterPosition > startItemPosition
  }

  /**
   * @return true if:
   * 1. bottom divider is enabled, and the current child position is the last item in the recycler view
   */
  private fun isBottomDividerEnabled(
    childAdapterPosition: Int,
    totalAdapterItems: Int
  ): Boolean {
    // Only the final adapter item gets a bottom divider, and only when drawBelowLastItem is set.
    return drawBelowLastItem && childAdapterPosition == totalAdapterItems - 1
  }
}
