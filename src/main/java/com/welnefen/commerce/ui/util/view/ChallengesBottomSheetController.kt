/*
 * Drives a bottom sheet whose state is kept in a view model: the value 0 (INITIAL_STATE) means
 * expanded and any other value means collapsed. The constructor gets the view model from
 * viewModelScope through a factory, applies the stored state and a peek height to the sheet
 * behavior, and then observes the state. Each non-null emission schedules a one-shot pre-draw
 * listener that calls onLayoutChanged. onLayoutChanged pushes each new stored value to the sheet,
 * and on its first run it registers a callback that writes sheet changes back into the view model
 * and notifies stateListener. toggleSheetState acts on the behavior directly, and that callback
 * then records the result.
 */
package com.welnefen.commerce.ui.util.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.R
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.ViewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.model2.ChallengeModel

class ChallengesBottomSheetController(
    context: Context,
    private val contentRoot : View,
    private val bottomSheet : View,
    private val backgroundContainer : View,
    initialState: Int,
    viewModelScope: ViewModelScope,
    viewLifecycleOwner: LifecycleOwner,
    val items: List<ChallengeModel>?
) {
    private val context : Context
    private val slidingViewModel : SlidingBottomSheetViewModel
    private val sheetBehavior: UntouchablePaddingLockingBottomSheetBehavior<View>
    private var headerOffset = 0
    private var computedPeek = 0
    private var lastSavedValue : Int? = null

    /**
     * Receives the stored state after the sheet settles: 0 when it expands, STATE_COLLAPSED when
     * it collapses.
     */
    var stateListener: ((Int) -> Unit)? = null

    init {
        this.context = context

        // The factory lambda builds a SlidingBottomSheetViewModel seeded with initialState and
        // returns null for any other class.
        slidingViewModel = viewModelScope
            .createProviderWith(FunctionViewModelFactory { modelClass ->
                createViewModel(initialState, modelClass)
            })
            .get(SlidingBottomSheetViewModel::class.java)

        sheetBehavior = UntouchablePaddingLockingBottomSheetBehavior.from(bottomSheet)

        // The view model starts with a non-null value, so this block runs unless the value has
        // since been set to null.
        slidingViewModel.liveState.value?.let { state ->
            sheetBehavior.setState(toSheetState(state))
            headerOffset = bottomSheet.resources.getDimensionPixelSize(R.dimen.challenges_bottom_sheet_header_offset)
            if (items != null && items.isNotEmpty()) {
                // This tests initialState, not the stored state, so a stored collapse still gets
                // the larger peek when initialState was not collapsed.
                if (initialState != BottomSheetBehavior.STATE_COLLAPSED) { // Not collapsed
                    // With contentRoot 1000 px tall, one item gives 250 and several give 280.
                    // Before the first layout, height is 0 and the peek is headerOffset alone.
                    computedPeek = if (items.count() == 1) {
                        (contentRoot.height * 0.25f).toInt() // 1 item case
                    } else {
                        (contentRoot.height * 0.28f).toInt() // More than 1 items case
                    }
                }
            }
            sheetBehavior.setPeekHeight(computedPeek + headerOffset)
        }

        // Writes made by the sheet callback also pass through here, so every state change is
        // followed by a layout check.
        slidingViewModel.liveState.observe(viewLifecycleOwner) { integer ->
            if (integer != null) {
                scheduleLayoutListener()
            }
        }
    }

    private fun createViewModel(initialState: Int, type: Class<*>): ViewModel? {
        return if (type == SlidingBottomSheetViewModel::class.java) {
            SlidingBottomSheetViewModel(initialState)
        } else null
    }

    /**
     * The listener runs once: it calls onLayoutChanged and removes itself. Returning false cancels
     * the current frame so that the next drawn frame shows the new sheet state.
     */
    private fun scheduleLayoutListener() {
        val viewTreeObserver = contentRoot.viewTreeObserver
        val observer = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                this@ChallengesBottomSheetController.onLayoutChanged()
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                } else {
                    contentRoot.viewTreeObserver.removeOnPreDrawListener(this)
                }
                return false
            }
        }
        viewTreeObserver.addOnPreDrawListener(observer)
        // Requesting a layout makes sure a pre-draw pass happens even when nothing else is
        // invalidated.
        if (!contentRoot.isInLayout) {
            contentRoot.requestLayout()
        }
    }

    fun toggleSheetState() {
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // Before collapsing, the peek shrinks to 0.2% of the sheet height plus the header; a
            // 1500 px sheet gives 3 px + headerOffset.
            sheetBehavior.setPeekHeight((bottomSheet.height * 0.002f).toInt() + headerOffset)
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    fun onLayoutChanged() {
        // Skips the update until the content has a size. When the value equals lastSavedValue, the
        // sheet is not set again on later passes.
        if (contentRoot.isLaidOut) {
            val integer: Int? = slidingViewModel.liveState.value
            if (integer != null) {
                if (lastSavedValue == null || integer != lastSavedValue) {
                    // Re-applying the same padding forces a new layout pass
                    bottomSheet.setPadding(
                        bottomSheet.paddingLeft,
                        bottomSheet.paddingTop,
                        bottomSheet.paddingRight,
                        bottomSheet.paddingBottom
                    )
                    // Runs only while lastSavedValue is null, so the callback is registered once
                    // per controller. Dragging, settling and hidden states are ignored.
                    if (lastSavedValue == null) sheetBehavior.addBottomSheetCallback(object :BottomSheetBehavior.BottomSheetCallback(){
                        @SuppressLint("SwitchIntDef")
                        override fun onStateChanged(view: View, state: Int) {
                            when (state){
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    slidingViewModel.liveState.value = INITIAL_STATE
                                    stateListener?.invoke(INITIAL_STATE)
                                }
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    slidingViewModel.liveState.value = BottomSheetBehavior.STATE_COLLAPSED
                                    sheetBehavior.setPeekHeight((view.height * 0.002f).toInt() + headerOffset)
                                    stateListener?.invoke(BottomSheetBehavior.STATE_COLLAPSED)
                                }
                            }
                        }
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                    sheetBehavior.setState(toSheetState(integer))
                    backgroundContainer.setPadding(
                        backgroundContainer.paddingLeft,
                        backgroundContainer.paddingTop,
                        backgroundContainer.paddingRight,
                        backgroundContainer.paddingBottom
                    )
                    // Recording the value here stops repeated pre-draw passes from applying the
                    // same state again.
                    lastSavedValue = integer
                }
            }
        }
    }

    class SlidingBottomSheetViewModel(initialState: Int) : ViewModel() {
        val liveState = MutableLiveData<Int>().apply { value = initialState }
    }

    companion object {
        private val TAG = BottomSheetController::class.java.simpleName
        private const val INITIAL_STATE = 0

        /**
         * Null and any value other than 0, including STATE_COLLAPSED, map to collapsed.
         */
        private fun toSheetState(state: Int?): Int {
            return when (state) {
                0 -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
