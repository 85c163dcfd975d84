/*
 * Base for screens that pair a toolbar with a sliding bottom sheet. onCreate inflates the shared
 * layout, creates a ModalActivityDelegate and builds a BottomSheetController over the layout's
 * views, starting in the subclass's initialSlidingMode. Subclasses set two up-button specs: the
 * toolbar spec's icon and description go to the delegate and its listener runs from
 * onSupportNavigateUp, while the bottom-sheet spec drives the sheet handle's left button. Back
 * presses go to the delegate's exit handling.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseComponentActivity
import com.welnefen.commerce.data.ViewModelScope
import com.welnefen.commerce.ui.util.setConsumesBottomWindowInset
import com.welnefen.commerce.extensions.setCustomBackground
import com.welnefen.commerce.ui.view.BottomSheetController
import com.welnefen.commerce.customview.SlidingBottomSheetBackgroundContentContainer
import com.welnefen.commerce.customview.TitleLogoToolbar
import com.welnefen.commerce.customview.UntouchablePaddingFrameLayout

abstract class BaseSlidingBottomSheetActivity : BaseComponentActivity() {

    private lateinit var bottomSheetController: BottomSheetController
    private lateinit var modalDelegate: ModalActivityDelegate

    /**
     * Holds an icon, a content-description string resource and the action for one up button; the
     * action is read at click time, not when the spec is assigned.
     */
    class UpButtonSpec(val iconResId: Int, val contentDescriptionResId: Int, val clickListener: () -> Unit)

    private val defaultToolbarUpButtonSpec = UpButtonSpec(R.drawable.ic_exit, R.string.cd_cancel) {
        modalDelegate.onSupportNavigateUp()
    }

    /**
     * Read once in onCreate when the controller is built; later changes go through
     * bottomSheetSlidingMode.
     */
    protected open val initialSlidingMode = 1

    protected var toolbarUpButtonSpec : UpButtonSpec? = null
        set(value) {
            field = value
            // Null is stored but leaves the delegate's icon and description as they were, and
            // onSupportNavigateUp then runs no action.
            value ?: return
            modalDelegate.setUpButtonDrawableId(value.iconResId)
            modalDelegate.setUpButtonContentDescriptionId(value.contentDescriptionResId)
        }

    protected var bottomSheetUpButtonSpec : UpButtonSpec? = null
        set(value) {
            field = value
            // Looks the button up on every assignment, so this may only be set after onCreate has
            // inflated the layout.
            val button = findViewById<ImageButton>(R.id.bottom_sheet_handle_left_button)
            if(value != null) {
                button.setImageResource(value.iconResId)
                button.contentDescription = getString(value.contentDescriptionResId)
            }
            // Null hides the handle button, and its click listener then has nothing to invoke.
            button.visibility = if(value == null) View.GONE else View.VISIBLE
        }

    var bottomSheetSlidingMode: Int?
        get() = bottomSheetController.bottomSheetSlidingMode
        set(it) {
            bottomSheetController.bottomSheetSlidingMode = it
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sliding_bottom_sheet)

        // Created before toolbarUpButtonSpec is assigned below, because that setter calls into the
        // delegate.
        modalDelegate = ModalActivityDelegate(this)
        modalDelegate.onCreate()

        findViewById<FrameLayout>(R.id.activity_root).setConsumesBottomWindowInset()

        val titleLogoToolbar = findViewById<TitleLogoToolbar>(R.id.toolbar)
        titleLogoToolbar.setCustomBackground(this, R.drawable.denim_tile_red)

        bottomSheetController = BottomSheetController(
            findViewById<CoordinatorLayout>(R.id.content_root),
            findViewById<UntouchablePaddingFrameLayout>(R.id.bottom_sheet),
            findViewById<SlidingBottomSheetBackgroundContentContainer>(R.id.backgroundContentContainer),
            findViewById<View>(R.id.topAppBar),
            initialSlidingMode,
            ViewModelScope(this),
            this
        )

        // Goes through the setter, so the toolbar starts with the exit icon and the cancel
        // description.
        toolbarUpButtonSpec = defaultToolbarUpButtonSpec

        // Reads the current spec on each click, so later assignments take effect without
        // rebinding.
        findViewById<ImageButton>(R.id.bottom_sheet_handle_left_button).setOnClickListener {
            bottomSheetUpButtonSpec?.clickListener?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background.
        bottomSheetController.enqueueBottomSheetPropertiesUpdate()
    }

    /**
     * Back does not finish the activity directly; the delegate decides what happens.
     */
    override fun onBackPressed() {
        onRequestExitModal()
    }

    /**
     * Final, so subclasses change up behaviour only through toolbarUpButtonSpec; returns true even
     * when no spec is set.
     */
    final override fun onSupportNavigateUp(): Boolean {
        toolbarUpButtonSpec?.clickListener?.invoke()
        return true
    }

    fun onRequestExitModal() {
        modalDelegate.onRequestExitModal()
    }
}
