package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welnefen.commerce.ui.util.view.BottomSheetController.SheetPositionListener
import com.welnefen.commerce.ui.util.view.SlidingBottomSheetBackgroundBehavior

/**
 * A View whose content will be drawn behind the sliding bottom sheet
 */
class SlidingBottomSheetBackgroundContentContainer : FrameLayout, SheetPositionListener,
    CoordinatorLayout.AttachedBehavior {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    internal var overlapListener: SheetPositionListener? = null

    /**
     * Forwards sheet positions to the listener. Positions are dropped while no listener is set.
     */
    override fun onPositionChanged(position: Int) {
        overlapListener?.onPositionChanged(position)
    }

    /**
     * View that uses AttachedBehaviour to tie it closely to the
     * SlidingBottomSheetBackgroundBehavior.
     *
     * By implementing this Behavior, we are freed in where we lay this view out on screen so long
     * as it was a child of a CoordinatorLayout.
     */
    override fun getBehavior(): SlidingBottomSheetBackgroundBehavior<SlidingBottomSheetBackgroundContentContainer> {
        // CoordinatorLayout asks for this only when the child's layout params carry no behavior.
        // Each call builds a fresh instance, so no state is shared between calls.
        return SlidingBottomSheetBackgroundBehavior<SlidingBottomSheetBackgroundContentContainer>()
    }
}
