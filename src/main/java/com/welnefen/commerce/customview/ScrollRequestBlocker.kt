/*
 * Frame layout that turns down requests to bring a rectangle of itself into view, and never passes
 * them up to its parent.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

class ScrollRequestBlocker : FrameLayout {
    /**
     * The four constructors pass straight through to FrameLayout, so the view can be built in code
     * or inflated from XML with or without style arguments.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

    // Ignore requests to scroll a rectangle of this view into sight
    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean = false
    /**
     * Both overloads must return false, or the overload left unhandled would still forward scroll
     * requests.
     */
    override fun requestRectangleOnScreen(rectangle: Rect?, immediate: Boolean): Boolean = false
}
