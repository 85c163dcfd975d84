/*
 * Hosts the curbside guest arrival navigation graph in a modal activity. On first creation,
 * onCreate adds a NavHostFragment seeded with the intent's fragment arguments, and onPostCreate
 * then navigates to the guest arrival destination. A destination listener hides the toolbar on
 * both guest arrival destinations.
 */
package com.welnefen.commerce.ui.home.guestarrival

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.ModalActivity

class CurbsideGuestArrivalActivity : ModalActivity() {

    /**
     * Read lazily from the intent extras, so it is only touched when extras exist.
     */
    private val args : CurbsideGuestArrivalActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the host itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            // Null when the intent has no extras, so the graph then starts without arguments.
            val curbsideGuestArrivalActivityArgs = intent.extras?.let { CurbsideGuestArrivalActivityArgs.fromBundle(it) }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(AppResources.ViewIds.navHostContainer,
                NavHostFragment.create(AppResources.NavGraphIds.curbsideGuestArrivalGraph,
                curbsideGuestArrivalActivityArgs?.fragmentArgs
            ))
            transaction.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Relies on the host fragment added in onCreate being attached to this container.
        val navController = Navigation.findNavController(this, AppResources.ViewIds.navHostContainer)
        // Only on first creation, because a restored controller already keeps its back stack.
        if (savedInstanceState == null) {
            // Missing extras yield null arguments without reading args.
            navController.navigate(AppResources.ViewIds.guestArrivalDestination, intent.extras?.let { args.fragmentArgs })
        }

        // The toolbar is hidden on the guest arrival screens
        navController.addOnDestinationChangedListener { _, destination, _ ->
            applyToolbarColors(destination.id == AppResources.ViewIds.guestArrivalDestination || destination.id == AppResources.ViewIds.alternateGuestArrivalDestination)

            when(destination.id) {
                AppResources.ViewIds.guestArrivalDestination,
                AppResources.ViewIds.alternateGuestArrivalDestination -> {
                    hideToolbar()
                }
            }
        }
    }
}
