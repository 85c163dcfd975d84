/*
 * Hosts the profile sub-screens inside a modal activity. Callers start it through
 * navigateToProfileSubMenu with a launch code stored as an intent extra. onCreate adds a
 * NavHostFragment for the nav_profile graph and passes it those extras as start arguments.
 * onPostCreate then finds that host's controller and sets a destination listener that drives the
 * up button.
 */
package com.welnefen.commerce.myprofile

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class MyProfileSubItemsActivity : ModalActivity() {
    private lateinit var navController: NavController

    companion object {
        private val TAG = MyProfileSubItemsActivity::class.java.simpleName

        /**
         * Key of the launch-code extra; since all intent extras are forwarded to
         * NavHostFragment.create, it also becomes an argument name for the graph's start
         * destination.
         */
        private const val EXTRA_LAUNCH_CODE = "launch_code"

        const val LAUNCH_PERSONAL_INFORMATION = "1"
        const val LAUNCH_TRANSACTIONS = "2"
        const val LAUNCH_MARKETING_COMMUNICATION = "3"
        const val LAUNCH_PAYMENT_METHOD = "4"
        const val LAUNCH_DELIVERY_ADDRESS = "5"
        const val LAUNCH_REWARDS_PREFERENCES = "6"
        const val LAUNCH_ABOUT_AND_POLICIES = "7"
        const val LAUNCH_FAVORITE_STORE = "8"
        const val LAUNCH_STORE_DETAIL = "9"

        fun navigateToProfileSubMenu(activity: FragmentActivity, launchCode: String) {
            val subMenuActivityIntent = Intent(activity, MyProfileSubItemsActivity::class.java)
            subMenuActivityIntent.putExtra(EXTRA_LAUNCH_CODE, launchCode)
            activity.startActivity(subMenuActivityIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppBarLayout>(R.id.topAppBar).setCustomBackground(this, R.drawable.denim_tile_red)

        // Adding the host only on first creation avoids a second nav host after recreation, when
        // the fragment manager restores the existing one.
        if (savedInstanceState == null) {
            val navHostFragment =
                NavHostFragment.create(R.navigation.nav_profile, intent.extras)
            supportFragmentManager.beginTransaction()
                .add(R.id.modalContent, navHostFragment)
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navController = Navigation.findNavController(this, R.id.modalContent)
        // Runs on each destination change.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            when(destination.id) {
                // Both license screens hide the up button and post a back-stack pop request to
                // navigationViewModel; only nav_my_profile shows the up button.
                R.id.nav_software_license,
                R.id.nav_licenses -> {
                    navigationViewModel.setPopBackStack(ConsumableData(true))
                    updateUpButton(false)
                }
                R.id.nav_my_profile -> updateUpButton(true)

                else -> updateUpButton(false)
            }
        }

    }
}
