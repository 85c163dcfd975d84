/*
 * Hosts the profile sub-item navigation graph in an activity and reacts to where the user
 * navigates inside it. onCreate adds a NavHostFragment seeded with the launch intent's extras, and
 * onPostCreate registers a destination listener on its NavController. That listener decides, per
 * destination, whether the toolbar uses modal colors. Several destinations end the flow by posting
 * a close event: some always do, and others only when their arguments pass the checks in the two
 * private handlers.
 */
package com.welnefen.commerce.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources.NavGraphIds
import com.welnefen.commerce.AppResources.ViewIds
import com.welnefen.commerce.data.OneShot
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileSubItemsActivity :
    MyProfileSubItemsActivityBase() {

    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the restored host is reused, and a second add
        // would duplicate it in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val navHost = NavHostFragment.create(NavGraphIds.myProfileSubItemsNavGraph, intent.extras)
                add(ViewIds.navHostContainer, navHost)
            }.commit()
        }
        // Called on every creation, including recreation, unlike the fragment add above.
        refreshToolbar()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The listener also fires once for the current destination when it is added, so the
        // toolbar and close checks apply to the start screen too.
        navController = Navigation.findNavController(this, ViewIds.navHostContainer)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(this, controller, destination, arguments)
        }
    }

    companion object {
        private const val LAUNCH_CODE_EXTRA = "launch_code"

        const val CODE_1 = "1"
        const val CODE_2 = "2"
        const val CODE_3 = "3"
        const val CODE_4 = "4"
        const val CODE_6 = "6"
        const val CODE_7 = "7"
        const val CODE_8 = "8"
        const val CODE_9 = "9"
        const val CODE_10 = "10"
        const val CODE_11 = "11"
        const val CODE_12 = "12"
        const val CODE_13 = "13"
        const val CODE_14 = "14"

        private const val SELECTED_INDEX_KEY = "selectedIndex"

        private const val CHARITY_ID_KEY = "charityId"
        private const val OLD_CHARITY_ID_KEY = "oldCharityId"

        private val TAG: String = MyProfileSubItemsActivity::class.java.simpleName

        fun launch(activity: Activity, launchCode: String) {
            val intent = Intent(activity, MyProfileSubItemsActivity::class.java)
            intent.putExtra(LAUNCH_CODE_EXTRA, launchCode)
            activity.startActivity(intent)
        }

        private fun onDestinationChanged(
            activity: MyProfileSubItemsActivity,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            val showModal =
                when (destination.id) {
                    ViewIds.profileFirstModalDestination,
                    ViewIds.profileSecondModalDestination,
                    ViewIds.profileThirdModalDestination,
                    ViewIds.profileFourthModalDestination,
                    ViewIds.profileFifthModalDestination,
                        -> true

                    ViewIds.profileFirstClosingDestination,
                    ViewIds.profileSecondClosingDestination,
                    ViewIds.profileThirdClosingDestination,
                    ViewIds.profileFourthClosingDestination,
                    ViewIds.profileFifthClosingDestination,
                        -> {
                        activity.closeEvent().postValue(OneShot(true))
                        false
                    }

                    // Modal only when the screen was opened from sign-up.
                    ViewIds.signupAwareDestination ->
                        activity.intent.extras?.getBoolean("fromSignup") == true

                    // Posts the close event only once a charityId argument is present. Arriving
                    // with null arguments or without that key keeps the flow open.
                    ViewIds.charitySelectionDestination -> {
                        if (arguments?.getString(CHARITY_ID_KEY) != null) {
                            activity.closeEvent().postValue(OneShot(true))
                        }
                        false
                    }

                    ViewIds.indexSelectionDestination -> {
                        activity.handleSelectedIndex(arguments)
                        false
                    }

                    ViewIds.charityChangeDestination -> {
                        activity.handleCharityChange(arguments)
                        false
                    }

                    else -> false
                }
            // Applied after every destination, including the closing ones, which always pass
            // false.
            activity.applyToolbarColors(showModal)
        }
    }

    /**
     * Closes when the arguments carry a selected index other than -1. For example, index 2 posts
     * the close event while -1 leaves the screen open. Null arguments give a null index and post
     * nothing.
     */
    private fun handleSelectedIndex(arguments: Bundle?) {
        val selectedIndex = arguments?.getInt(SELECTED_INDEX_KEY)
        if (selectedIndex != null && selectedIndex != -1) {
            closeEvent().postValue(OneShot(true))
        }
    }

    /**
     * Closes when an old charity id exists and differs from the new one, ignoring case. Old "abc"
     * with new "ABC" stays open, and old "abc" with new "xyz" closes. A missing new id also counts
     * as a change. Without an old id, nothing is posted.
     */
    private fun handleCharityChange(arguments: Bundle?) {
        val newCharityId = arguments?.getString(CHARITY_ID_KEY)
        val oldCharityId = arguments?.getString(OLD_CHARITY_ID_KEY)
        if (oldCharityId != null && !oldCharityId.equals(newCharityId, ignoreCase = true)) {
            closeEvent().postValue(OneShot(true))
        }
    }

    /**
     * Posts through the same close event as the handlers but carries the given flag, so a false
     * value is posted too, not only true.
     */
    fun postBoolean(fromSignup: Boolean) {
        super.closeEvent()
            .postValue(OneShot(fromSignup))
    }
}
