/*
 * Hosts the guest-arrival navigation graph in the modal content container and opens its car-maker
 * screen. onCreate adds the NavHostFragment only on a fresh start, so a recreated activity keeps
 * the restored one. onPostCreate then finds that controller, navigates only on a fresh start, and
 * registers a listener that sets the up button and toolbar for each destination.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.welnefen.commerce.R

class CurbsideGuestArrivalActivity : ModalActivity() {

    private val args: CurbsideGuestArrivalActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Shadows the args property and is null when the intent has no extras, so the graph
            // then starts without arguments.
            val args = intent.extras?.let { CurbsideGuestArrivalActivityArgs.fromBundle(it) }?.fragmentArgs
            val navHostFragment = NavHostFragment.create(R.navigation.nav_guest_arrival, args)
            supportFragmentManager.beginTransaction()
                .add(com.welnefen.commerce.R.id.modalContent, navHostFragment)
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = Navigation.findNavController(this, R.id.modalContent)
        if (savedInstanceState == null) {
            navController.navigate(R.id.nav_guest_car_maker_fragment, args.fragmentArgs)
        }

        // Registered on every creation, including restores, because the listener is not kept in
        // saved state.
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {

            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?,
            ) {
                // Only these two destinations also call hideToolbar().
                when (destination.id) {
                    R.id.nav_guest_car_maker_fragment,
                    R.id.nav_guest_thank_you_fragment,
                    -> {
                        updateUpButton(true)
                        hideToolbar()
                    }
                    else -> updateUpButton(false)
                }
            }
        })
    }
}
