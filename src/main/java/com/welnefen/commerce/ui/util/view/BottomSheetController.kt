/*
 * Switches a Material bottom sheet between an expanded and a collapsed mode. The mode lives in a
 * SlidingBottomSheetViewModel obtained through the given ViewModelScope. Writing state updates
 * that LiveData, and its observer schedules a one-shot pre-draw listener that calls applyLayout
 * once the content root is laid out. applyLayout derives the sheet's top padding and peek height
 * from the anchor view's height and two dimension resources. It then locks the sheet when
 * expanded, sets the behavior state and pads the background container below the anchor. The init
 * block pushes the starting mode to the behavior before any layout exists.
 */
package com.welnefen.commerce.ui.util.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.R
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.ViewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

internal class BottomSheetController(
        private val contentRoot: View,
        private val bottomSheet: View,
        private val backgroundContainer: View,
        private val anchorView: View?,
        initialPosition: Int,
        viewModelScope: ViewModelScope,
        viewLifecycleOwner: LifecycleOwner
) {

    /**
     * The factory builds only SlidingBottomSheetViewModel and returns null for any other requested
     * class.
     */
    private val viewModel = viewModelScope.createProviderWith(
            FunctionViewModelFactory { requestedVMClassType ->
                if (requestedVMClassType == SlidingBottomSheetViewModel::class.java) {
                    SlidingBottomSheetViewModel(initialPosition)
                } else null
            }
    ).get(SlidingBottomSheetViewModel::class.java)

    var state: Int?
        get() = viewModel.positionState.value
        set(value) {
            viewModel.positionState.value = value
        }

    /**
     * Mode last written to the sheet; applyLayout stops early when the mode equals it, so repeated
     * pre-draw passes do not reapply padding and peek height.
     */
    private var lastAppliedState: Int? = null

    init {
        with(viewModel.positionState) {
            // Only the behavior state can be set this early, because padding and peek height need
            // measured sizes.
            value?.let { value ->
                val bottomSheetBehavior = UntouchablePaddingLockingBottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.setState(mapBehaviorState(value))
            }

            observe(viewLifecycleOwner, this@BottomSheetController::onStateChanged)
        }
    }

    private fun onStateChanged(newState: Int?) {
        if (newState != null) addPreDrawListener()
    }

    fun addPreDrawListener() {
        val observer = contentRoot.viewTreeObserver
        // Returning false cancels the current draw so the frame is redrawn with the new padding
        // and peek height.
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                applyLayout()
                // The captured observer may be dead if the view tree was replaced, so the listener
                // is then removed from the root's current observer.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(this)
                } else {
                    contentRoot.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return false
            }
        })
        // Forces a layout pass so the pre-draw callback fires even when nothing else is
        // invalidated; skipped while a layout is already running.
        if (!contentRoot.isInLayout) {
            contentRoot.requestLayout()
        }
    }

    fun applyLayout() {
        if (!contentRoot.isLaidOut) return
        with(viewModel.positionState.value) {
            val currentState = this ?: return
            if (lastAppliedState != null && currentState == lastAppliedState) return
            val resources = contentRoot.resources
            val requestedAnchorOffset = anchorView?.let { it.height } ?: 0
            val requestedProtection = resources.getDimensionPixelSize(R.dimen.bottom_sheet_protection)
            val requestedMinimalThreshold = resources.getDimensionPixelSize(R.dimen.bottom_sheet_minimal_threshold)

            // Example: anchor height 100, threshold 40 and protection 16 give a top padding of 140
            // when collapsed and 84 when expanded.
            val topOffsetForBottomSheet = if (currentState == MODE_COLLAPSED) {
                requestedMinimalThreshold + requestedAnchorOffset
            } else {
                requestedAnchorOffset - requestedProtection
            }

            // With a content root 1000 px tall this is 500, so the collapsed peek height in the
            // example above becomes 640.
            val seedingOffset = (contentRoot.height * HALF_HEIGHT_FRACTION).roundToInt()

            val detentOffset = seedingOffset + topOffsetForBottomSheet
            bottomSheet.setPadding(
                    bottomSheet.paddingLeft,
                    topOffsetForBottomSheet,
                    bottomSheet.paddingRight,
                    bottomSheet.paddingBottom
            )
            val bottomSheetBehavior = UntouchablePaddingLockingBottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.setPeekHeight(detentOffset)
            // An expanded sheet is locked so it cannot be dragged down; a collapsed one stays
            // draggable.
            bottomSheetBehavior.isLocked = currentState == MODE_EXPANDED
            bottomSheetBehavior.setState(mapBehaviorState(this))

            with(backgroundContainer) {
                setPadding(paddingLeft, requestedAnchorOffset, paddingRight, paddingBottom)
            }

            lastAppliedState = this
        }
    }

    class SlidingBottomSheetViewModel(initialPosition: Int) : ViewModel() {
        val positionState = MutableLiveData<Int>()

        init {
            positionState.value = initialPosition
        }
    }

    interface SheetPositionListener {
        fun onPositionChanged(position: Int)
    }

    companion object {
        const val MODE_EXPANDED = 0
        const val MODE_COLLAPSED = 1

        private val TAG = BottomSheetController::class.java.simpleName
        private const val HALF_HEIGHT_FRACTION = 0.5f

        // Maps a sheet mode to the BottomSheetBehavior state
        private fun mapBehaviorState(position: Int?) =
                when {
                    position == MODE_EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
                    else -> BottomSheetBehavior.STATE_COLLAPSED
                }
    }
}
