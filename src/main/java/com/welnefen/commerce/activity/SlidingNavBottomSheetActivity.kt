/*
 * Hosts a navigation graph in a sliding bottom sheet over a background fragment, and keeps the
 * toolbar buttons in step with the current destination. Subclasses supply the background fragment
 * and the graph id, which onCreate attaches once. A destination listener, active only between
 * onStart and onStop, rebuilds navigateUpAction and toolbarAction from whether the destination is
 * the start destination and from bottomSheetPeekHeight. onBackPressed reuses those click
 * listeners, so the back key does what the visible button does.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseSlidingBottomSheetActivity
import com.welnefen.commerce.navigation.isStartDestination

abstract class SlidingNavBottomSheetActivity : BaseSlidingBottomSheetActivity() {
    companion object {
        /**
         * Button type ids that subclasses return from getToolbarButtonTypeOverride and that the
         * listener maps to icons and descriptions.
         */
        @JvmStatic
        protected val BUTTON_EXIT = 0
        @JvmStatic
        protected val BUTTON_UP = 1

        /**
         * Any value other than BUTTON_EXIT, including unknown ones, maps to the navigate-back
         * description.
         */
        private fun getContentDescriptionForButton(buttonType: Int): Int {
            return when (buttonType) {
                BUTTON_EXIT -> {
                    R.string.cd_cancel
                }
                else -> {
                    R.string.cd_navigate_back
                }
            }
        }
    }

    /**
     * A non-null result fixes the expanded toolbar button type at every destination; the collapsed
     * up button is decided without it.
     */
    protected open fun getToolbarButtonTypeOverride(): Int? {
        return null
    }

    private val navListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            args: Bundle?
        ) {
            val isRootDestination = controller.isStartDestination(destination)
            val slidingMode = bottomSheetPeekHeight

            // Example: with peek height 0 and no override, the start destination gets BUTTON_EXIT
            // and a deeper one gets BUTTON_UP; with any other peek height the expanded button is
            // always BUTTON_EXIT unless overridden.
            val expandedButtonType = when (slidingMode) {
                0 -> {
                    getToolbarButtonTypeOverride()
                        ?: if (isRootDestination) BUTTON_EXIT else BUTTON_UP
                }
                else -> {
                    getToolbarButtonTypeOverride() ?: BUTTON_EXIT
                }
            }

            val collapsedUpButton = if (!isRootDestination && slidingMode != 0) {
                // Outside sliding mode 0 the bottom sheet gets its own up button
                BUTTON_UP
            } else {
                null
            }

            // An up button forced by the override at the start destination still calls handleBack,
            // because there is nothing to navigate up to.
            val expandedClickListener = if (!isRootDestination && expandedButtonType != BUTTON_EXIT) {
                this@SlidingNavBottomSheetActivity::navigateUp
            } else {
                this@SlidingNavBottomSheetActivity::handleBack
            }

            navigateUpAction = ToolbarActionConfig(
                when (expandedButtonType) {
                    BUTTON_EXIT -> R.drawable.ic_exit
                    else -> R.drawable.ic_toolbar_up
                },
                getContentDescriptionForButton(expandedButtonType),
                clickListener = expandedClickListener
            )

            // Set to null at the start destination, so returning there removes the collapsed up
            // button.
            toolbarAction = if (collapsedUpButton != null) {
                ToolbarActionConfig(
                    R.drawable.ic_bottomsheet_nav_up,
                    getContentDescriptionForButton(collapsedUpButton),
                    clickListener = this@SlidingNavBottomSheetActivity::navigateUp
                )
            } else {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores both fragments,
        // and adding them again would create duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(
                    R.id.backgroundContentContainer,
                    instantiateBackgroundContentFragment()
                )
                add(
                    R.id.bottomSheetContentContainer,
                    NavHostFragment.create(bottomSheetNavGraphId)
                )
                commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with removal in onStop, so the toolbar configs are not updated while the activity
        // is stopped.
        findNavController(R.id.bottomSheetContentContainer).addOnDestinationChangedListener(
            navListener
        )
    }

    override fun onStop() {
        super.onStop()
        findNavController(R.id.bottomSheetContentContainer).removeOnDestinationChangedListener(
            navListener
        )
    }

    protected abstract fun instantiateBackgroundContentFragment(): Fragment

    protected abstract val bottomSheetNavGraphId: Int

    private fun navigateUp() {
        findNavController(R.id.bottomSheetContentContainer).navigateUp()
    }

    /**
     * Tries the collapsed up action first, then the expanded toolbar action; only when neither is
     * set does it use default back handling, and the early return skips invoke.
     */
    override fun onBackPressed() {
        (toolbarAction?.clickListener
            ?: navigateUpAction?.clickListener
            ?: run {
                super.onBackPressed()
                return
            }).invoke()
    }
}
