/*
 * Keeps a background view clear of the bottom sheet it depends on. CoordinatorLayout calls
 * onDependentViewChanged whenever the sheet moves. The distance from the sheet's content top to
 * the parent's bottom, minus a dimension offset, goes to a
 * SlidingBottomSheetBackgroundContentContainer, or otherwise becomes the child's bottom padding.
 */
package com.welnefen.commerce.ui.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welnefen.commerce.R
import com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer

/**
 * Keeps the child's bottom spacing in step with the top of the
 * [UntouchablePaddingLockingBottomSheetBehavior] bottom sheet it depends on.
 */
class SlidingBottomSheetBackgroundBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * from throws when the sibling has no UntouchablePaddingLockingBottomSheetBehavior, including
     * a plain BottomSheetBehavior, so only such sheets count as dependencies.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View) =
            try {
                UntouchablePaddingLockingBottomSheetBehavior.from(dependency)
                true
            } catch (e: Throwable) {
                false
            }

    override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: V,
            dependency: View
    ): Boolean {
        val offset = parent.resources.getDimensionPixelOffset(R.dimen.bottom_sheet_background_offset)
        // Example: parent height 2000, sheet top 1200, sheet top padding 140 and offset 20 give
        // 640.
        val requiredViewportSpacing = parent.height - dependency.top - dependency.paddingTop - offset
        if (child is SlidingBottomSheetBackgroundContentContainer) {
            child.onPositionChanged(requiredViewportSpacing)
        } else {
            child.setPadding(
                    child.paddingLeft,
                    child.paddingTop,
                    child.paddingRight,
                    requiredViewportSpacing
            )
        }
        // Reports that the child's own size and position were not changed.
        return false
    }
}
