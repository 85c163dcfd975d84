/*
 * Hosts the contact-info navigation graph inside a modal activity and watches where the user goes
 * in it. onCreate adds a NavHostFragment built with the launch intent's extras, so the code that
 * launch stores reaches the graph's start destination. onPostCreate then looks up that host's
 * NavController and registers a listener. On each destination change, the listener chooses modal
 * or plain toolbar colors, and at the closing destination it posts a close event on the activity.
 */
package com.welnefen.commerce.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources.NavGraphIds
import com.welnefen.commerce.AppResources.ViewIds
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.data.OneShot

class ContactInfoActivity : ModalActivity() {

    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the fragment manager restores the existing host and a
        // second add would stack another one in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHost = NavHostFragment.create(NavGraphIds.contactInfoNavGraph, intent.extras)
                add(ViewIds.navHostContainer, navHost)
            }.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Looked up here rather than in onCreate because commit runs asynchronously. By
        // onPostCreate, which follows onStart, the pending transaction has run and the host's view
        // is in the container.
        navController = Navigation.findNavController(this, ViewIds.navHostContainer)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(
                this,
                controller,
                destination,
                arguments
            )
        }
    }

    companion object {
        private const val LAUNCH_CODE_EXTRA = "launch_code"

        const val CODE_FIRST = "1"
        const val CODE_SECOND = "2"

        /**
         * Static entry point. The code travels in the intent extras, which onCreate later hands to
         * the graph as start arguments.
         */
        fun launch(activity: FragmentActivity, launchCode: String) {
            val intent = Intent(activity, ContactInfoActivity::class.java)
            intent.putExtra(LAUNCH_CODE_EXTRA, launchCode)
            activity.startActivity(intent)
        }

        private fun onDestinationChanged(
            activity: ContactInfoActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Reaching the closing destination signals that the flow is done.
            val showModal =
                when (destination.id) {
                    ViewIds.contactInfoFirstModalDestination,
                    ViewIds.contactInfoSecondModalDestination,
                    -> true

                    ViewIds.contactInfoClosingDestination -> {
                        activity.closeEvent().postValue(OneShot(true))
                        false
                    }

                    else -> false
                }
            // Runs for every destination, so moving from a modal destination to any other one
            // resets the colors to non-modal.
            activity.applyToolbarColors(showModal)
        }
    }
}
