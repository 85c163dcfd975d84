package com.welnefen.commerce.base

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivityDelegate
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.ViewModelScope
import com.welnefen.commerce.databinding.FrameContainerBinding7
import com.welnefen.commerce.extensions.applyEdgeToEdgeInsets
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.util.view.BottomSheetController

/**
 * Base Activity for screens that use a sliding bottom sheet with a toolbar.
 *
 * ## Responsibilities
 * - Inflates [FrameContainerBinding7]
 * - Sets up [ModalActivityDelegate] for back/up navigation
 * - Applies edge-to-edge insets
 * - Configures and manages the [BottomSheetController]
 * - Provides [toolbarAction] and [navigateUpAction] for toolbar customization
 * - Handles back press and up navigation
 */
abstract class BaseSlidingBottomSheetActivity : BaseComponentActivity() {

    /**
     * This is only set once onCreate inflates it. The toolbarAction setter and the toolbar setup
     * read it, so using them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameContainerBinding7

    /**
     * Delegate for handling modal navigation (back/up).
     */
    private lateinit var modalDelegate: ModalActivityDelegate

    private lateinit var bottomSheetController: BottomSheetController

    /** Override in subclasses to change the bottom sheet mode. */
    protected open val defaultMode: Int = 1

    /**
     * Represents an action button displayed in the toolbar.
     *
     * @param iconRes Drawable resource ID for the icon.
     * @param labelRes String resource ID for the accessibility label.
     * @param tintColor Optional color resource ID to tint the icon. If null, no tinting is applied.
     * @param clickListener Callback invoked when the action is clicked.
     */
    class ToolbarActionConfig(
        @param:DrawableRes val iconRes: Int,
        @param:StringRes val labelRes: Int,
        @param:ColorRes val tintColor: Int? = null,
        val clickListener: () -> Unit
    )

    /**
     * Trailing action button of the toolbar content; the button is hidden when this is null.
     */
    protected var toolbarAction: ToolbarActionConfig? = null
        set(value) {
            field = value
            with(binding.toolbarContent.actionButton) {
                value?.let {
                    setImageResource(it.iconRes)
                    // A null tint leaves in place any color filter that an earlier config set.
                    it.tintColor?.let { color ->
                        setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
                    }
                    contentDescription = getString(it.labelRes)
                }
                // Null hides the button. The click listener set in onCreate stays registered and
                // reads the current value.
                visibility = if (value != null) View.VISIBLE else View.GONE
            }
        }

    /**
     * Configuration for the toolbar's back/up navigation.
     *
     * Setting this will update the delegate's [navIconRes] and [titleRes].
     */
    protected var navigateUpAction: ToolbarActionConfig? = null
        set(value) {
            field = value
            // Null leaves the delegate's icon and title as they were. The setter reads
            // modalDelegate, so it cannot be assigned before onCreate creates it.
            value?.let {
                modalDelegate.setNavIconRes(it.iconRes)
                modalDelegate.setTitleRes(it.labelRes)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding, then modalDelegate, must exist before navigateUpAction is assigned below
        // and before any toolbarAction assignment.
        binding = FrameContainerBinding7.inflate(layoutInflater)
        setContentView(binding.root)

        modalDelegate = ModalActivityDelegate(this)
        modalDelegate.initToolbar()

        binding.frameContainer.let(::applyEdgeToEdgeInsets)

        // Initialize BottomSheetController
        bottomSheetController = BottomSheetController(
            contentRoot = binding.toolbarContent.coordinator,
            bottomSheet = binding.toolbarContent.contentLayout,
            backgroundContainer = binding.toolbarContent.sheetContainer,
            anchorView = binding.toolbar.appBar,
            initialPosition = defaultMode,
            viewModelScope = ViewModelScope(this),
            viewLifecycleOwner = this
        )

        // This default is set after modalDelegate is created, so subclasses can replace it only
        // after super.onCreate returns.
        navigateUpAction = backAction

        binding.toolbarContent.actionButton.setOnClickListener { toolbarAction?.clickListener?.invoke() }
    }

    override fun onStart() {
        super.onStart()
        bottomSheetController.addPreDrawListener()
    }

    /**
     * Super is not called, so back always goes through handleBack.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * This is final, so subclasses change up behavior through navigateUpAction. It returns true
     * even when that is null, which consumes the event.
     */
    final override fun onSupportNavigateUp(): Boolean {
        navigateUpAction?.clickListener?.invoke()
        return true
    }

    fun handleBack() {
        // A pending leave prompt is reset and replaced with OneShot(false). Back then proceeds in
        // every case.
        val cartRepository = CartRepository.getInstance()
        val leavePromptState = cartRepository.leavePromptState.take()

        if (leavePromptState == true) {
            cartRepository.resetLeavePrompt()
            cartRepository.leavePromptState = OneShot(false)
        }
        modalDelegate.performBack()
    }

    /**
     * Bottom sheet state, delegated to [BottomSheetController].
     */
    var bottomSheetPeekHeight: Int?
        get() = bottomSheetController.state
        set(value) {
            bottomSheetController.state = value
        }

    /**
     * Default "Back" action.
     */
    private val backAction = ToolbarActionConfig(
        R.drawable.ic_arrow_back,
        R.string.action_back,
    ) {
        // modalDelegate is read when the action runs, not when this property is built during
        // construction, so the lateinit is set by then.
        modalDelegate.handleNavigateUp()
    }
}
