/*
 * Shows the contact info editing flow as a modal screen. Its navigation graph receives the
 * launching intent's extras, including the launch code, as start arguments. The destination
 * listener turns the up button on for the change number and change email screens. On OTP
 * verification it posts a one-shot true value to navigationViewModel.
 */
package com.welnefen.commerce.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class ContactInfoActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topBar = findViewById<AppBarLayout>(R.id.topAppBar)
        topBar.setCustomBackground(this, R.drawable.denim_tile_red)

        // This runs only on first creation. On recreation the restored host keeps its back stack
        // and the arguments it was given from the original intent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHostFragment = NavHostFragment.create(
                    R.navigation.nav_contact_info,
                    intent.extras
                )
                replace(R.id.modalContent, navHostFragment)
                commit()
            }
        }
    }

    companion object {

        const val LAUNCH_CHANGE_NUMBER = "1"
        const val LAUNCH_CHANGE_EMAIL = "2"
        private const val EXTRA_LAUNCH_CODE = "launch_code"

        /**
         * Callers pass LAUNCH_CHANGE_NUMBER or LAUNCH_CHANGE_EMAIL. The value is stored under a
         * private key and reaches the graph through the extras handed over in onCreate.
         */
        fun navigateToContactInfoMenu(activity: FragmentActivity, launchCode: String) {
            val intent = Intent(activity, ContactInfoActivity::class.java).apply {
                putExtra(EXTRA_LAUNCH_CODE, launchCode)
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var navController: NavController

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navController = Navigation.findNavController(this, R.id.modalContent)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isNestedNavigation = when (destination.id) {
                R.id.nav_change_phone_number,
                R.id.nav_change_email -> true
                R.id.nav_otp_verification -> {
                    // Signal that the back stack should be popped on reaching OTP verification.
                    navigationViewModel.setPopBackStack(ConsumableData(true))
                    false
                }
                else -> false
            }
            // Every other destination, including the graph's start, shows no up button.
            updateUpButton(isNestedNavigation)
        }
    }
}
