/*
 * Rejects touches left of, right of or above the padded content area, so no child receives them
 * and the layout reports them unconsumed. Touches inside that area, or in the bottom padding, are
 * dispatched normally.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A FrameLayout that ignores touches in its left, right and top padding.
 */
class UntouchablePaddingFrameLayout : FrameLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    super(context, attrs, defStyleAttr, defStyleRes)

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    if (ev == null) return false

    val x = ev.x.roundToInt()
    val y = ev.y.roundToInt()
    // Both ends are inclusive after rounding. For example, with left and right padding of 16 and a
    // width of 200, x from 16 to 184 passes. Nothing checks the bottom.
    val inPadding = (x >= paddingLeft && x <= width - paddingRight) && y >= paddingTop
    return if (inPadding) {
      super.dispatchTouchEvent(ev)
    } else {
      false
    }
  }
}
