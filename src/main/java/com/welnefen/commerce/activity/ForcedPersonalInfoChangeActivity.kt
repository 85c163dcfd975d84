/*
 * Hosts a personal-information flow as a modal. onCreate adds a NavHostFragment for the
 * nav_forced_personal_info graph and passes the intent extras as its start arguments. onPostCreate
 * subscribes to the graph's NavController, and each destination change updates the toolbar and
 * records currentDestinationId. onBackPressed and onSupportNavigateUp read that id to block
 * leaving the forced edit screen and the confirmation screen; otherwise they fall through to
 * ModalActivity.
 */
package com.welnefen.commerce.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.dialog.AlertDialogFragment

class ForcedPersonalInfoChangeActivity: ModalActivity() {

    private lateinit var navController: NavController
    /**
     * Stays 0 until the first destination callback, and 0 matches neither blocked destination, so
     * back is allowed before then.
     */
    private var currentDestinationId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing NavHostFragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            val fragment = NavHostFragment.create(R.navigation.nav_forced_personal_info, intent.extras)
            supportFragmentManager.beginTransaction()
                    .add(R.id.nav_host_fragment, fragment)
                    .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Resolved here, after onCreate, so that the NavHostFragment added there is attached
        // before the controller is looked up.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener { _ , destination, _ ->
            onDestinationChanged(destination.id)
        }
    }

    override fun onBackPressed() {
        // Back is blocked on the forced edit screen and on the screen without up navigation.
        if (currentDestinationId != R.id.forcedPersonalInfoFragment &&
                currentDestinationId != R.id.personalInfoConfirmationFragment){
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // On the forced edit screen, up shows an error dialog instead of navigating and reports
        // that no navigation happened.
        if (currentDestinationId == R.id.forcedPersonalInfoFragment) {
            showErrorDialog()
            return false
        }
        return super.onSupportNavigateUp()
    }

    private fun onDestinationChanged(destinationId: Int) {
        // The forced edit screen gets the primary toolbar colors, and every other destination
        // except the confirmation screen gets the alternate ones.
        val isMain = destinationId == R.id.forcedPersonalInfoFragment
        if (destinationId == R.id.addressFragment) {
            getSharedViewModel().setRestoreAddressCta(OneShot(true))
        }
        if (destinationId == R.id.personalInfoConfirmationFragment) {
            // The confirmation screen only hides the up button and keeps whatever toolbar colors
            // the previous destination set.
            disableUpNavigation()
        } else {
            applyToolbarColors(isMain)
        }
        // Stored after the toolbar update so that later back and up decisions use the destination
        // just entered.
        currentDestinationId = destinationId
    }

    private fun showErrorDialog() {
        val title = getString(R.string.personal_info_error_title)
        val description = getString(R.string.personal_info_error_message)
        val buttonText = getString(R.string.dialog_ok)
        val errorDialog = AlertDialogFragment.newInstance(title, description, buttonText)
            .apply {
                setListener(object : AlertDialogFragment.AlertDialogListener {
                    override fun onPositiveClick() {
                        dismiss()
                    }

                    override fun onNegativeClick() {
                    }

                    override fun onDismiss() {
                    }

                })
            }
        errorDialog.show(supportFragmentManager, ERROR_DIALOG_TAG)
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        const val LAUNCH_CODE_THREE = "3"
        const val LAUNCH_CODE_FOUR = "4"
        const val LAUNCH_CODE_KEY = "launch_code"

        /**
         * The launch code goes into the intent extras, which onCreate forwards to the navigation
         * graph as start arguments.
         */
        fun start(activity: FragmentActivity, launchCode: String) {
            val intent = Intent(activity, ForcedPersonalInfoChangeActivity::class.java)
            intent.putExtra(LAUNCH_CODE_KEY, launchCode)
            activity.startActivity(intent)
        }
    }
}
