/*
 * Shows the taldavia info navigation graph in a modal activity: onCreate installs the graph's host
 * fragment, and onPostCreate hooks its controller so each destination change reapplies toolbar
 * colors.
 */
package com.welnefen.commerce.ui.sweepstakesinfo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.welnefen.commerce.AppResources.NavGraphIds
import com.welnefen.commerce.AppResources.ViewIds
import com.welnefen.commerce.activity.ModalActivity

class TaldaViaInfoActivity : ModalActivity() {

    /* Instance Management ------------------------------------------------------------------------------------------------------------------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning rather than combining replaces any earlier system UI flags, so content lays
        // out as if the status bar were hidden.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // On recreation the fragment manager restores the host fragment itself, and adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHostFragment = NavHostFragment.create(NavGraphIds.taldavia_info_graph)
                add(ViewIds.navHostContainer, navHostFragment)
            }.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The controller is found through the container view, so this relies on the host fragment
        // added in onCreate being attached by now.
        Navigation.findNavController(this, ViewIds.navHostContainer).addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(this, controller, destination, arguments)
        }
    }

    companion object {

        private fun onDestinationChanged(
            activity: TaldaViaInfoActivity,
            @Suppress("UNUSED_PARAMETER") controller: NavController,
            @Suppress("UNUSED_PARAMETER") destination: NavDestination,
            @Suppress("UNUSED_PARAMETER") arguments: Bundle?
        ) {
            // Runs the same way for every destination and ignores which one was reached.
            activity.applyToolbarColors(false)
        }

    }
}
