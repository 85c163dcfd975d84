/*
 * Manages the toolbar and back handling for the modal activity passed in. initToolbar must run
 * first: it installs the toolbar as the support action bar, applies the stored icon and title, and
 * re-attaches the leave-prompt listener. performBack then chooses, in a fixed order, between
 * showing or answering a leave prompt from the shared view model, popping the navigation back
 * stack, a cart-specific exit and plainly finishing. Answers from the leave prompt reach the
 * screens through the shared view model's leaveAction.
 */
package com.welnefen.commerce.activity

import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.checkout.OrderModel
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseComponentActivity
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.customview.TitleLogoToolbar
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.setupToolbarInsets
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.cart.fragment.CartFragment
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

class ModalActivityDelegate(private val activity: BaseComponentActivity) {
    private var actionBar: ActionBar? = null
    private lateinit var toolbar: Toolbar
    /**
     * One listener instance serves both new and restored prompt dialogs, turning the chosen button
     * into an ACTION_LEAVE or ACTION_STAY result.
     */
    private val dialogListener: AlertDialogFragment.AlertDialogListener = object : AlertDialogFragment.AlertDialogListener {

        override fun onPositiveClick() = postLeaveResult(LeavePagePrompt.ACTION_LEAVE)
        override fun onNegativeClick() = postLeaveResult(LeavePagePrompt.ACTION_STAY)
        override fun onDismiss() = Unit
    }

    /**
     * These are nullable, but the setters replace null with the default, so after any setter call
     * they hold a real resource id.
     */
    @DrawableRes
    private var navIconRes: Int? = DEFAULT_NAV_ICON_RES
    @StringRes
    private var titleRes: Int? = DEFAULT_TITLE_RES

    fun getTitleRes(): Int?{
        return titleRes
    }

    fun getNavIconRes(): Int?{
        return navIconRes
    }

    private fun postLeaveResult(actionCode: Int) {
        // Wrapped in ConsumableData so each answer is posted to leaveAction as its own event.
        activity.getSharedViewModel().leaveAction.value = ConsumableData(actionCode)
    }

    fun hideUpButton() {
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun handleBack() {
        performBack()
    }

    private fun showLeavePrompt(prompt: LeavePagePrompt) {
        // Returns early if a prompt dialog with this tag already exists, so repeated back presses
        // do not stack dialogs.
        val existingFragment = activity.supportFragmentManager.findFragmentByTag(LEAVE_PROMPT_DIALOG_TAG)
        if (existingFragment != null) return

        val fragment = AlertDialogFragment.newInstance(
            message = prompt.message,
            title = prompt.title,
            positiveButtonText = prompt.leaveButtonText,
            negativeButtonText = prompt.stayButtonText)

        fragment.setListener(dialogListener)
        fragment.show(activity.supportFragmentManager, LEAVE_PROMPT_DIALOG_TAG)
    }

    fun initToolbar() {
        toolbar = activity.findViewById<Toolbar>(R.id.toolbar).also {
            it.setupToolbarInsets()
        }
        activity.setSupportActionBar(toolbar)
        actionBar = activity.supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
        }
        // Applied here because setters called before initToolbar only stored their values while
        // actionBar was still null.
        updateToolbarAppearance()
        // Re-attach the listener to a leave prompt dialog that already exists.
        activity.supportFragmentManager.findFragmentByTag(LEAVE_PROMPT_DIALOG_TAG)
            .let { it as? AlertDialogFragment }?.setListener(dialogListener)
    }

    fun performBack(){
        // Order matters: a pending prompt takes precedence over the back-stack pop, which takes
        // precedence over the cart check and the default finish.
        val prompt = activity.getSharedViewModel().leavePagePrompt.value
        // For example, a prompt with REQUEST_LEAVE or REQUEST_DISMISS shows the dialog, while
        // REQUEST_STAY answers ACTION_STAY at once without asking.
        if (prompt != null && (prompt.requestCode == LeavePagePrompt.REQUEST_LEAVE ||
                    prompt.requestCode == LeavePagePrompt.REQUEST_DISMISS)){
            showLeavePrompt(prompt)
        } else if (prompt != null && prompt.requestCode == LeavePagePrompt.REQUEST_STAY){
            postLeaveResult(LeavePagePrompt.ACTION_STAY)
        }else if (activity.getSharedViewModel().popBackStackOnBack.tryConsume() == true){

            // Reached only when popBackStackOnBack.tryConsume() returns true. A NavHostController
            // is popped through NavigationController, and any other controller is popped directly.
            when(val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)){
                is NavHostController -> NavigationController.popBackStack(navController)
                else -> navController.popBackStack()
            }
        } else if (activity is CartActivity) {
            val fragNavHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            // Takes the last child fragment of the NavHostFragment as the visible cart screen; the
            // cast assumes nav_host_fragment holds a NavHostFragment.
            val cartFragment = (fragNavHost as NavHostFragment).childFragmentManager.fragments.last()

            if (cartFragment is CartFragment) {
                // The != false check treats a missing result like pending changes. For a null
                // value, or when hasPendingChanges is true, the activity just finishes; only false
                // also clears coupon cart lines.
                if (CartRepository.getInstance().result.value?.hasPendingChanges() != false){
                    activity.finish()
                }
                else {
                    activity.finish()
                    // Coupon cart lines are cleared after finish is requested, and only when the
                    // single-code-base flag is off.
                    if (!Prefs.FeatureFlags.UseSingleCodeBase.isUseSingleCodeBase()) cartFragment.clearAllCouponCartLines()
                }
            }
        } else {
            activity.finish()
        }
    }

    fun handleNavigateUp(): Boolean {
        handleBack()
        // Always reports the up event as handled, whatever handleBack did.
        return true
    }

    /**
     * True only when a loaded value exists and hasCartAndStorePostalCode() returns false. The
     * value is cast to OrderModel, so any other value type throws.
     */
    private fun LoadResult<*>.hasPendingChanges(): Boolean =
        this.valueOrNull != null && !(this.valueOrNull as OrderModel).hasCartAndStorePostalCode()

    fun setTitleRes(@StringRes res: Int?) {
        // Null restores the default, so for example setTitleRes(null) shows DEFAULT_TITLE_RES.
        titleRes = res ?: DEFAULT_TITLE_RES
        updateToolbarAppearance()
    }

    fun setNavIconRes(@DrawableRes res: Int?) {
        navIconRes = res ?: DEFAULT_NAV_ICON_RES
        updateToolbarAppearance()
    }

    private fun updateToolbarAppearance() {
        // Does nothing until initToolbar has set actionBar.
        actionBar?.apply {
            val navIcon = navIconRes ?: DEFAULT_NAV_ICON_RES
            val title = titleRes ?: DEFAULT_TITLE_RES
            ContextCompat.getDrawable(activity, navIcon)?.let {
                val typedValue = TypedValue()
                // Tints the nav icon with the theme's textColorPrimary so it matches the toolbar
                // text.
                toolbar.context.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
                DrawableCompat.setTint(it, ContextCompat.getColor(activity, typedValue.resourceId))
                setHomeAsUpIndicator(it)
            }
            setTitle(title)
        }
    }

    fun updateToolbarTitle(navControllerId: Int){
        // Only a TitleLogoToolbar changes, and other toolbars ignore the call. initToolbar must
        // have run first, or reading the lateinit toolbar throws.
        val toolbarLogo = toolbar as? TitleLogoToolbar

        toolbarLogo?.let { toolbar ->
            if (navControllerId == R.id.homeFragment){
                val logoRes = TOOLBAR_LOGO_RES
                val logoDescription = appResources.getString(R.string.toolbar_logo_description)
                toolbar.setLogo(logoRes, logoDescription)
            } else {
                val textLogoRes = TOOLBAR_TEXT_RES
                val textLogoDescription = appResources.getString(R.string.toolbar_text_logo_description)
                toolbar.setLogo(textLogoRes, textLogoDescription)
            }
        }


    }

    companion object {
        /**
         * The same tag is used to find an open prompt and to re-attach its listener after
         * recreation.
         */
        private const val LEAVE_PROMPT_DIALOG_TAG = "leave_prompt_dialog"
        @DrawableRes
        val DEFAULT_NAV_ICON_RES = R.drawable.ic_modal_nav_default
        @StringRes
        val DEFAULT_TITLE_RES = R.string.modal_default_title
        val ACTION_ICON_RES = R.drawable.ic_modal_nav_action
        @StringRes
        val ALTERNATE_TITLE_RES = R.string.modal_alternate_title
        val TRANSPARENT_COLOR_RES = android.R.color.transparent
        @DrawableRes
        val TOOLBAR_TEXT_RES = R.drawable.toolbar_text_logo
        @DrawableRes
        val TOOLBAR_LOGO_RES = R.drawable.toolbar_logo
    }
}
