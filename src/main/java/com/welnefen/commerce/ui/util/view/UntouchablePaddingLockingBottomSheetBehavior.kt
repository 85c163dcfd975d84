/*
 * Extends BottomSheetBehavior with a lock flag and a touch filter for the sheet's padding. While
 * isLocked is true, each touch, fling and nested-scroll override here returns false or skips the
 * superclass, so the sheet cannot be dragged. When unlocked, a gesture whose ACTION_DOWN falls
 * inside the sheet's bounds but in its left, top or right padding is flagged. It is then not
 * intercepted until ACTION_UP or ACTION_CANCEL. Bounds are taken in the CoordinatorLayout's
 * coordinates through getViewBounds, reusing one Rect.
 */
package com.welnefen.commerce.ui.util.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

/**
 * Bottom sheet behavior that can be locked against dragging and scrolling, and that
 * does not intercept gestures starting in the sheet's top or side padding.
 */
class UntouchablePaddingLockingBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()
    /**
     * A null context throws here.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Scratch rectangle reused by both bounds checks; each check overwrites it.
     */
    private val touchBounds = Rect()
    /**
     * Set by an ACTION_DOWN in the padding and kept for the rest of that gesture.
     */
    private var touchInPadding: Boolean = false
    var isLocked = false

    private fun isTouchInside(rect: Rect, event: MotionEvent) =
            rect.contains(event.x.roundToInt(), event.y.roundToInt())

    private fun isInsideViewBounds(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        parent.getViewBounds(child, touchBounds)
        return isTouchInside(touchBounds, event)
    }

    private fun isInsideContentBounds(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        parent.getViewBounds(child, touchBounds)
        with(touchBounds) {
            // Example: view bounds from y=500 to 2000 with top padding 140 put content from y=640,
            // so a down at y=600 counts as padding.
            left += child.paddingLeft
            top += child.paddingTop
            right -= child.paddingRight
            // the bottom padding is counted as content
        }
        return isTouchInside(touchBounds, event)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        if (isLocked) {
            return false
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (!isLocked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (isLocked) {
            return false
        }
        return super.onTouchEvent(parent, child, event)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (isLocked) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down that misses the sheet entirely still goes to the superclass.
                if (isInsideViewBounds(parent, child, event) && !isInsideContentBounds(parent, child, event)) {
                    touchInPadding = true
                    return false
                }
            }
            // UP and CANCEL clear the flag and still reach the superclass, so the base class also
            // ends its drag tracking.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchInPadding = false
            else -> if (touchInPadding) {
                return false
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        if (isLocked) {
            return false
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (!isLocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): UntouchablePaddingLockingBottomSheetBehavior<V> {
            // Besides the base from's checks, the cast throws when the sheet uses another
            // BottomSheetBehavior type, which layoutDependsOn relies on.
            return BottomSheetBehavior.from(view) as UntouchablePaddingLockingBottomSheetBehavior<V>
        }
    }
}

/** The bounds of a descendant view, in this layout's coordinates. */
private fun CoordinatorLayout.getViewBounds(child: View, out: Rect) {
    // The child's drawing rect is local to the child and is shifted into this layout's coordinate
    // space.
    child.getDrawingRect(out)
    offsetDescendantRectToMyCoords(child, out)
}
