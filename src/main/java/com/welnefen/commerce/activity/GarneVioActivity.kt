/*
 * Hosts a guided selling navigation graph inside a modal activity: onCreate adds the
 * NavHostFragment to the modal content container, then onPostCreate chooses the first screen from
 * the launch arguments and updates the up button on each destination change.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

/**
 * Modal activity that hosts the guided selling navigation graph
 */
class GarneVioActivity : ModalActivity() {
    private val args: GarneVioActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppBarLayout>(R.id.topAppBar).setCustomBackground(this, R.drawable.denim_tile_red)
        // Add a NavHostFragment to this activity
        if (savedInstanceState == null) {
            // Runs only on first creation, because after recreation the fragment manager restores
            // the existing host and a second add would duplicate it.
            supportFragmentManager.beginTransaction()
                .add(R.id.modalContent, NavHostFragment.create(R.navigation.nav_guided_selling))
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = Navigation.findNavController(this, R.id.modalContent)
        if (savedInstanceState == null) {
            // Only a non-null bundle with fromDeepLink set to true opens the container; a null
            // bundle or a false flag opens the menu.
            if (args.fragmentArgs != null && args.fragmentArgs!!.getBoolean("fromDeepLink", false)) {
                navController.navigate(R.id.nav_guided_selling_container, args.fragmentArgs)
            } else {
                navController.navigate(R.id.nav_plp_guided_selling_menu, args.fragmentArgs)
            }
        }
        // Registered on every creation, including restores, so the up button follows each
        // destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateUpButton(when (destination.id) {
                R.id.nav_plp_guided_selling_menu, R.id.nav_guided_selling_container -> true
                // The product detail destination hides the up button and sets the pop-back-stack
                // value to true.
                R.id.nav_guided_selling_pdp -> {
                    navigationViewModel.setPopBackStack(ConsumableData(true))
                    false
                }
                else -> false
            })
        }
    }

}
