/*
 * Switches a bottom sheet between a full-screen mode and a sliding mode. The chosen mode is kept
 * in a ViewModel obtained from the given scope. The constructor first sets the behavior state
 * straight from the stored mode, then observes the mode; each non-null value registers a one-shot
 * pre-draw listener and requests a layout. After layout, the update step works out the top padding
 * and peek height from the app bar height, two dimension resources and the root height. It applies
 * them along with the lock flag and state, then records the mode so a repeat of the same mode does
 * nothing.
 */
package com.welnefen.commerce.ui.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.R
import com.welnefen.commerce.data.SimpleViewModelFactory
import com.welnefen.commerce.data.ViewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

class BottomSheetController(
    private val contentRoot: View,
    private val bottomSheet: View,
    private val backgroundContainer: View,
    private val topAppBar: View?,
    initialSlidingMode: Int,
    viewModelScope: ViewModelScope,
    viewLifecycleOwner: LifecycleOwner
) {

    class SlidingBottomSheetViewModel(initialSlidingMode: Int) : ViewModel() {
        val slidingModeLd = MutableLiveData<Int>()

        init {
            slidingModeLd.value = initialSlidingMode
        }
    }

    interface BottomSheetOverlapListener {
        fun onOverlapChanged(size: Int)
    }

    /**
     * The factory builds only SlidingBottomSheetViewModel and returns null for any other class,
     * and initialSlidingMode reaches the ViewModel only through it.
     */
    private val viewModel = viewModelScope.getProvider(SimpleViewModelFactory {
        return@SimpleViewModelFactory if (it == SlidingBottomSheetViewModel::class.java) SlidingBottomSheetViewModel(
            initialSlidingMode
        ) else null
    })[SlidingBottomSheetViewModel::class.java]

    /**
     * Writing this goes through the LiveData, so the observer enqueues an update; a null value is
     * stored but the observer ignores it.
     */
    var bottomSheetSlidingMode: Int?
        get() = viewModel.slidingModeLd.value
        set(value) {
            viewModel.slidingModeLd.value = value
        }

    /**
     * Holds the mode last written to the views; it starts null, so the first update after layout
     * always applies.
     */
    private var lastAppliedSlidingMode: Int? = null

    init {
        // Restore the bottom sheet state right away, without waiting for any layouts to be calculated
        viewModel.slidingModeLd.value?.let {
            val bottomSheetBehavior = UntouchablePaddingLockingBottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = getBottomSheetBehaviorStateForMode(it)
        }

        viewModel.slidingModeLd.observe(viewLifecycleOwner, Observer { slidingMode ->
            slidingMode?.let {
                enqueueBottomSheetPropertiesUpdate()
            }
        })
    }

    fun enqueueBottomSheetPropertiesUpdate() {
        val observer = contentRoot.viewTreeObserver

        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                updateBottomSheetPropertiesIfNecessaryAfterLayout()

                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                } else {
                    contentRoot.viewTreeObserver.removeOnPreDrawListener(this)
                }

                // Returning false cancels this frame's draw, so the sheet is not shown with stale
                // padding; the listener removes itself after one run, using the view's current
                // observer if the captured one is no longer alive.
                return false
            }
        })

        // Trigger a layout as we wait for the pre-draw listener to be the observer of a layout if there aren't any pending
        // layouts already happening right now
        if (!contentRoot.isInLayout) {
            contentRoot.requestLayout()
        }
    }

    fun updateBottomSheetPropertiesIfNecessaryAfterLayout() {
        // Before the first layout the heights are still zero, so nothing is applied yet.
        if (!contentRoot.isLaidOut) {
            return
        }

        val slidingMode = viewModel.slidingModeLd.value ?: return

        // If the current sliding mode hasn't changed then early out of updating the sliding properties now
        if (slidingMode == lastAppliedSlidingMode) {
            return
        }

        val resources = contentRoot.resources

        // The appbar may not be present so take that into account
        val appbarHeight = topAppBar?.height ?: 0

        val minimumHandleVisibleHeight =
            resources.getDimensionPixelSize(R.dimen.bottomsheet_handle_height)
        val peekHeight =
            resources.getDimensionPixelSize(R.dimen.bottomsheet_background_peek_height)

        // Example with app bar 56, peek dimension 24 and handle 16 pixels: sliding gives padding
        // 80 and full screen gives 40; with a root height of 1000, sliding peek height is 80 + 500
        // = 580.
        val paddingTopChange: Int = when (slidingMode) {
            MODE_SLIDING -> appbarHeight + peekHeight
            else -> appbarHeight - minimumHandleVisibleHeight
        }

        val newPeekHeight =
            paddingTopChange + (contentRoot.height * PEEK_FRACTION_OF_ROOT).roundToInt()

        bottomSheet.setPadding(
            bottomSheet.paddingLeft,
            paddingTopChange,
            bottomSheet.paddingRight,
            bottomSheet.paddingBottom
        )

        // Next, configure the actual bottom sheet behavior
        UntouchablePaddingLockingBottomSheetBehavior.from(bottomSheet).let {
            it.peekHeight = newPeekHeight
            // Only full-screen mode locks the behavior, keeping the sheet expanded.
            it.isLocked = slidingMode == MODE_FULL_SCREEN
            it.state = getBottomSheetBehaviorStateForMode(slidingMode)
        }

        // Position the background container below the appbar
        backgroundContainer.setPadding(
            backgroundContainer.paddingLeft,
            appbarHeight,
            backgroundContainer.paddingRight,
            backgroundContainer.paddingBottom
        )

        lastAppliedSlidingMode = slidingMode
    }

    companion object {
        private val TAG = BottomSheetController::class.java.simpleName

        const val MODE_FULL_SCREEN = 0
        const val MODE_SLIDING = 1

        // The fraction of the root height that is added to the bottom sheet's peek height
        private const val PEEK_FRACTION_OF_ROOT = 0.5f

        /**
         * Any value other than the two mode constants, including null, maps to collapsed.
         */
        private fun getBottomSheetBehaviorStateForMode(mode: Int?): Int = if (mode == MODE_FULL_SCREEN) BottomSheetBehavior.STATE_EXPANDED else if (mode == MODE_SLIDING) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_COLLAPSED
    }
}
