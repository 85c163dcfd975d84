/*
 * Shows the car wash activation result in a modal activity. On a fresh start, onCreate adds a
 * NavHostFragment for the activation-result graph, with WashWalletFragmentArgs built from three
 * nulls as its start arguments. onPostCreate then reads the siteType extra and navigates to the
 * ICS, controller or generic result fragment, passing on every intent extra. On recreation both
 * steps are skipped, so the restored back stack is kept and not navigated again. The NavController
 * is looked up lazily, once the host fragment exists.
 */
package com.welnefen.commerce.ui.carwash

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.ui.carwash.fragment.WashWalletFragmentArgs

class CarWashActivationResultActivity : ModalActivity() {
    // ---------------------------------------------------------------------------------------------
    // Companion Methods
    // ---------------------------------------------------------------------------------------------

    companion object {
        /**
         * Intent extra key; only the exact values "ics" and "controller" pick a specific result
         * screen.
         */
        private const val SITE_TYPE = "siteType"
        private const val SITE_TYPE_ICS = "ics"
        private const val SITE_TYPE_CONTROLLER = "controller"

        // -----------------------------------------------------------------------------------------------------
        // Navigation
        // -----------------------------------------------------------------------------------------------------
        private fun createNavController(activity: CarWashActivationResultActivity): NavController {
            // Finds the controller through the container view, so it works only after the
            // NavHostFragment committed in onCreate is attached; the lazy field delays the lookup
            // until onPostCreate.
            return Navigation.findNavController(activity, R.id.navHostContainer)
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // Variables
    // -----------------------------------------------------------------------------------------------------
    private val navController: NavController by lazy { createNavController(this@CarWashActivationResultActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val args: Bundle = WashWalletFragmentArgs(null, null, null).toBundle()
            val navHostFragment: NavHostFragment =
                NavHostFragment.create(R.navigation.nav_graph_car_wash_activation_result, args)
            fragmentTransaction.add(R.id.navHostContainer, navHostFragment)
            fragmentTransaction.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Null on recreation, which stops a second navigation. It is also null when the intent has
        // no extras, and then the graph's start destination stays on screen.
        val bundle: Bundle? = if (savedInstanceState == null) intent.extras else null
        bundle?.let {
            val siteType: String? = bundle.getString(SITE_TYPE)
            when (siteType) {
                SITE_TYPE_ICS -> {
                    navController.navigate(R.id.ics_car_wash_activation_result_fragment, it)
                }

                SITE_TYPE_CONTROLLER -> {
                    navController.navigate(R.id.controller_activation_result_fragment, it)
                }

                else -> { // Unknown or no site
                    // Reached for a missing siteType or any other value; the match is exact and
                    // case-sensitive, so "ICS" lands here and not on the ICS screen.
                    navController.navigate(R.id.car_wash_activation_result_fragment, it)
                }
            }
        }

    }
}
