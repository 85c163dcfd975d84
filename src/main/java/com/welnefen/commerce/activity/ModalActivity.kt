package com.welnefen.commerce.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.databinding.FrameOverlayBinding

/** Base class for activities shown as a modal with a toolbar managed by [ModalActivityDelegate]. */
abstract class ModalActivity : ModelPaymentActivity() {
    /**
     * Inflated in onCreate. Toolbar helpers called before that throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrameOverlayBinding
    protected lateinit var modalDelegate: ModalActivityDelegate
    private val closeLiveData = MutableLiveData<OneShot<Boolean>>()

    /** A true posted here finishes the activity. */
    protected fun closeEvent(): MutableLiveData<OneShot<Boolean>> = closeLiveData

    /** Apply the content colors for a "transparent" toolbar. */
    protected fun applyToolbarStyle() {
        binding.overlay.appBar.apply {
            // With no background and no state list animator, the container draws no fill and no
            // state-driven elevation.
            background = null
            stateListAnimator = null
        }
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
        // textColorPrimary must resolve to a color resource reference. A literal color leaves
        // resourceId at 0, and getColor then fails.
        val textColor = ContextCompat.getColor(this, typedValue.resourceId)
        binding.overlay.toolbar.setPrimaryColor(textColor)
    }

    /**
     * Back is always delegated. Subclasses that want to block it filter before calling super.
     */
    override fun onBackPressed() {
        modalDelegate.handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameOverlayBinding.inflate(layoutInflater)
        // The content view must be set before initToolbar, which finds R.id.toolbar among the
        // activity's views.
        setContentView(binding.root)
        modalDelegate = ModalActivityDelegate(this)
        modalDelegate.initToolbar()
        // This runs inside super.onCreate of subclasses, so overrides must not depend on state the
        // subclass sets later in its own onCreate.
        applyToolbarColors(shouldApplyPrimaryColor())
        closeLiveData.observe(this) { if (it.take() == true) finish() }
    }

    /**
     * Up always reports itself as handled, whatever the delegate does.
     */
    override fun onSupportNavigateUp(): Boolean = modalDelegate.handleNavigateUp()

    /** Apply the colors for the titlebar based on the desired style. */
    protected fun applyToolbarColors(isPrimary: Boolean) {
        if (isPrimary) {
            modalDelegate.run {
                setNavIconRes(ModalActivityDelegate.DEFAULT_NAV_ICON_RES)
                setTitleRes(ModalActivityDelegate.DEFAULT_TITLE_RES)
            }
        } else {
            modalDelegate.run {
                setNavIconRes(ModalActivityDelegate.ACTION_ICON_RES)
                setTitleRes(ModalActivityDelegate.ALTERNATE_TITLE_RES)
            }
        }
    }

    protected fun disableUpNavigation() = modalDelegate.hideUpButton()

    /** Shows the toolbar's up button on the destinations that want it and hides it elsewhere. */
    protected fun updateUpButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    protected fun refreshToolbar() {
        binding.overlay.toolbar.invalidate()
    }

    /** Hide the toolbar. */
    protected fun hideToolbar() {
        binding.overlay.toolbar.visibility = View.GONE
    }

    /** Show the toolbar. */
    protected fun showToolbar() {
        binding.overlay.toolbar.visibility = View.VISIBLE
    }

    /** @return should [onCreate] apply the primary toolbar colors. */
    protected open fun shouldApplyPrimaryColor(): Boolean = true
}
