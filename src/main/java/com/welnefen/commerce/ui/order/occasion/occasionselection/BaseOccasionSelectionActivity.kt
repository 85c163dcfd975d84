/*
 * Drives the toolbar of an occasion selection screen from its navigation graph. While the activity
 * is started, a destination listener on the occasion_nav_host controller picks a mode for the
 * navigation action and an optional secondary action. It writes both into the base sheet's
 * navigateUpAction and toolbarAction. onBackPressed then replays whichever action is set, so the
 * back key and the toolbar buttons share one path.
 */
package com.welnefen.commerce.ui.order.occasion.occasionselection

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.welnefen.commerce.AppResources.ColorRes
import com.welnefen.commerce.AppResources.DrawableRes
import com.welnefen.commerce.AppResources.StringRes
import com.welnefen.commerce.AppResources.ViewIds
import com.welnefen.commerce.base.BaseSlidingBottomSheetActivity
import com.welnefen.commerce.navigation.isStartDestination
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlin.jvm.JvmStatic

/**
 * Base activity for the occasion selection flow. Keeps the toolbar actions in sync
 * with the current navigation destination.
 */
abstract class BaseOccasionSelectionActivity : BaseSlidingBottomSheetActivity() {

    var args: Bundle = bundleOf()

    /**
     * Modes are plain ints, 0 and 1. Subclasses read them through the protected accessors and may
     * return one from getOverrideMode.
     */
    companion object {
        private val DEFAULT_MODE = 0
        private val ALTERNATE_MODE = 1

        @JvmStatic
        protected val defaultModeValue: Int
            get() = DEFAULT_MODE

        @JvmStatic
        protected val alternateModeValue: Int
            get() = ALTERNATE_MODE

        // Any mode other than the default one maps to the alternate title, not only the alternate
        // value.
        @androidx.annotation.StringRes
        private fun resolveTitleResId(mode: Int): Int =
            if (mode == defaultModeValue) {
                StringRes.occasion_selection_default_title
            } else {
                StringRes.occasion_selection_alternate_title
            }
    }

    // Rebuilds the navigation and secondary toolbar actions whenever the destination changes.
    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, _ ->
        val showingCurrentDestination = controller.isStartDestination(destination)
        val mode: Int
        val secondaryMode: Int?
        if (bottomSheetPeekHeight != 0) {
            mode = getOverrideMode() ?: DEFAULT_MODE
            secondaryMode = if (!showingCurrentDestination) ALTERNATE_MODE else null
        } else {
            // Without a peek height, one action covers both cases: default on the start
            // destination and alternate elsewhere, unless a subclass overrides the mode.
            mode = getOverrideMode() ?: if (showingCurrentDestination) DEFAULT_MODE else ALTERNATE_MODE
            secondaryMode = null
        }
        // Only a non-default mode away from the start destination pops the back stack; every other
        // case goes to handleBack.
        val navigationClickListener: () -> Unit =
            if (mode != DEFAULT_MODE && !showingCurrentDestination) ::navigateUp else ::handleBack
        navigateUpAction = BaseSlidingBottomSheetActivity.ToolbarActionConfig(
            iconRes = if (mode == DEFAULT_MODE) DrawableRes.ic_occasion_default_navigation else DrawableRes.ic_occasion_alternate_navigation,
            labelRes = resolveTitleResId(mode),
            clickListener = navigationClickListener,
        )
        toolbarAction = if (secondaryMode != null) {
            BaseSlidingBottomSheetActivity.ToolbarActionConfig(
                iconRes = DrawableRes.ic_occasion_secondary_action,
                labelRes = resolveTitleResId(secondaryMode),
                tintColor = ColorRes.occasion_secondary_action_tint,
                clickListener = ::navigateUp,
            )
        } else {
            null
        }
    }

    override fun onStart() {
        super.onStart()

        // The listener is registered only while started, so destination changes while stopped are
        // not applied. The navigation library reports the current destination on registration,
        // which rebuilds the actions at once.
        Navigation.findNavController(this, ViewIds.occasion_nav_host).addOnDestinationChangedListener(destinationListener)
    }

    override fun onStop() {
        super.onStop()

        Navigation.findNavController(this, ViewIds.occasion_nav_host).removeOnDestinationChangedListener(destinationListener)
    }

    override fun onBackPressed() {
        // Local copies let the mutable properties be smart-cast. The secondary action wins over
        // the navigation action, and the framework default runs only when neither is set.
        val toolbarAction = toolbarAction
        if (toolbarAction != null) {
            toolbarAction.clickListener()
            return
        }
        val navigationAction = navigateUpAction
        if (navigationAction != null) {
            navigationAction.clickListener()
            return
        }
        super.onBackPressed()
    }

    private fun navigateUp() {
        val navController = Navigation.findNavController(this, ViewIds.occasion_nav_host)
        NavigationController.navigateUp(navController)
    }

    protected abstract fun getLayoutResId(): Int

    protected abstract fun createFragment(): Fragment

    /**
     * A non-null result fixes the main action's mode whatever the destination.
     */
    protected open fun getOverrideMode(): Int? = null
}
