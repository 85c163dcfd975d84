/*
 * Shows a navigation graph in a modal container, passing the caller's launch code to the graph as
 * its start arguments. onCreate adds the nav host only on a fresh start, and onPostCreate then
 * finds its controller and listens for destination changes, storing each destination id. While
 * that id is the phone-number-change screen, back presses are ignored and Up opens a
 * non-cancelable dialog instead of navigating. Reaching OTP verification posts a pop-back-stack
 * request to navigationViewModel.
 */
package com.welnefen.commerce.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.Welnefen.finder.R
import com.welnefen.commerce.base.BaseComponentActivity
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.dialog.AlertDialogFragment

class ForcedNumberChangeActivity : BaseComponentActivity() {
    companion object Launcher {
        fun launch(activity: FragmentActivity, launchCode: String) {
            val launchIntent = Intent(activity, ForcedNumberChangeActivity::class.java).apply {
                putExtra("launch_code", launchCode)
            }
            activity.startActivity(launchIntent)
        }
    }

    private lateinit var navController: NavController
    private var currentDestinationId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing NavHostFragment, so adding
        // another here would stack a second host in modalContent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHost = NavHostFragment.create(R.navigation.nav_contact_info, intent.extras)
                add(R.id.modalContent, navHost)
            }.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This is looked up after onCreate so that the committed transaction has placed the nav
        // host in R.id.modalContent.
        navController = androidx.navigation.Navigation.findNavController(this, R.id.modalContent)
        navController.addOnDestinationChangedListener { navigationController: NavController, navBackStackEntry: NavDestination, bundle: Bundle? ->
            val isPhoneNumberChange = when (navBackStackEntry.id) {
                R.id.nav_change_phone_number -> true
                // Entering OTP verification sends a one-shot ConsumableData(true) pop-back-stack
                // request and leaves navigation unlocked.
                R.id.nav_otp_verification -> {
                    navigationViewModel.setPopBackStack(ConsumableData(true))
                    false
                }
                else -> false
            }
            setNavigationLocked(isPhoneNumberChange)
            // This starts at 0, which matches no destination, so back and Up act normally until
            // the first callback.
            currentDestinationId = navBackStackEntry.id
        }

    }

    override fun onBackPressed() {
        // On the phone-number screen the back press is dropped entirely, with no dialog.
        if (currentDestinationId != R.id.nav_change_phone_number) {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning false reports Up as not handled after showing the dialog.
        return if (currentDestinationId == R.id.nav_change_phone_number) {
            showMissingNumberDialog()
            false
        } else {
            super.onSupportNavigateUp()
        }
    }

    /** While locked, the Up button shows, and Up and back stay on the phone-number screen. */
    private fun setNavigationLocked(locked: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(locked)
    }

    private fun showMissingNumberDialog() {
        val fragment = AlertDialogFragment.newInstance(
            message = getString(R.string.mobile_number_needed_descp),
            title = getString(R.string.mobile_number_needed_title),
            positiveButtonText = getString(R.string.ok),
            cancelable = false
        )
        // The dialog cannot be cancelled, so the listener's dismiss hook is what closes it.
        fragment.setListener(DismissCallback(fragment))
        fragment.show(supportFragmentManager, "ERROR_DIALOG")
    }

    /**
     * Positive and negative clicks do nothing, and onDismiss closes the fragment it was built
     * with.
     */
    private class DismissCallback(private val fragment: AlertDialogFragment) : AlertDialogFragment.AlertDialogListener {
        override fun onPositiveClick() {

        }

        override fun onNegativeClick() {

        }

        override fun onDismiss() {
            fragment.dismiss()
        }
    }
}
