package com.welnefen.commerce.ui.sfinbox

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.ui.sfinbox.fragment.SFInboxDetailsFragment

/**
 * Hosts the inbox navigation graph. Back and up first step back through the details web view's
 * history, then return from a message to the inbox home, and only then leave the screen.
 */
class SFInboxActivity : ModalActivity() {
    private var navHostFragment: NavHostFragment? = null
    /**
     * Holds 0 until the first destination change. After that it tracks the graph's current
     * destination id, which back handling checks.
     */
    private var currentDestination = 0
    /**
     * Lazy so the lookup waits until onPostCreate, after onCreate has committed the host fragment
     * into nav_host_container.
     */
    private val navController by lazy {
        createNavController(this)

    }

    /**
     * The first child of the host's fragment manager, or null when there is no host or it has no
     * children yet.
     */
    private val currentFragment: Fragment?
        get() = navHostFragment?.childFragmentManager?.fragments?.takeIf { it.isNotEmpty() }?.get(0)


    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The host is added only on a fresh start. After recreation the fragment manager restores
        // the existing host, so adding it again would stack a second one.
        if (savedInstance == null) {
            val navGraphArgs = getIntent().extras?.let { SFInboxActivityArgs.fromBundle(it) }
            supportFragmentManager.commit {
                val fragment = NavHostFragment.create(R.navigation.sf_inbox_nav_graph, navGraphArgs?.fragmentArgs)
                navHostFragment = fragment
                add(R.id.navHostContainer, fragment)
            }
        } else {
            navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostContainer) as? NavHostFragment
        }
    }

    override fun onPostCreate(savedInstance: Bundle?) {
        super.onPostCreate(savedInstance)
        navController.addOnDestinationChangedListener { controller, destination, args ->
            onDestinationChanged(
                this, controller, destination, args
            )
        }
    }

    override fun onBackPressed() {
        if (currentFragment is SFInboxDetailsFragment && (currentFragment as SFInboxDetailsFragment).binding.contentWebView.canGoBack()) {
            (currentFragment as SFInboxDetailsFragment).binding.contentWebView.goBack()
        } else if (currentDestination == R.id.inbox_message_destination) {
            // Return to the inbox start destination with the original arguments.
            val navGraphArgs = getIntent().extras?.let { SFInboxActivityArgs.fromBundle(it) }
            navController.navigate(R.id.inbox_home_destination, navGraphArgs?.fragmentArgs)
        } else super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        if (currentFragment is SFInboxDetailsFragment && (currentFragment as SFInboxDetailsFragment).binding.contentWebView.canGoBack()) {
            (currentFragment as SFInboxDetailsFragment).binding.contentWebView.goBack()
            // Returns false whenever the press was handled here, either in the web view or by
            // navigating home. It returns true only after the default back action.
            return false
        } else if (currentDestination == R.id.inbox_message_destination) {
            // Return to the inbox start destination with the original arguments.
            val navGraphArgs = getIntent().extras?.let { SFInboxActivityArgs.fromBundle(it) }
            navController.navigate(R.id.inbox_home_destination, navGraphArgs?.fragmentArgs)
            return false
        } else super.onBackPressed()
        return true
    }

    companion object {
        /**
         * Gets the current navigation controller based on the NavHost.
         * @param activity The currently running activity.
         * @return NavController NavController for the NavHost based on the current activity.
         */
        private fun createNavController(activity: SFInboxActivity): NavController {
            return Navigation.findNavController(activity, R.id.navHostContainer)
        }

        /**
         * This event occurs when navigating to a different destination via the navigation controller
         * @param activity The currently running activity.
         * @param controller The navigation controller.
         * @param navDestination The current destination in the navigation graph.
         * @param arguments Any arguments passed into the current destination.
         */
        private fun onDestinationChanged(
            activity: SFInboxActivity, controller: NavController, navDestination: NavDestination, arguments: Bundle?
        ) {
            // The toolbar colours differ between the inbox home and every other destination.
            activity.applyToolbarColors(navDestination.id == R.id.inbox_home_destination)
            activity.currentDestination = navDestination.id
            // Only a message destination rebuilds the toolbar.
            if (navDestination.id == R.id.inbox_message_destination) {
                activity.refreshToolbar()
            }
        }
    }


}
