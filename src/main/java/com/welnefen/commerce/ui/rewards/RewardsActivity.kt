/*
 * Hosts the rewards navigation graph and, on first launch, jumps straight to the destination named
 * in its intent extras. onCreate adds the graph host. onPostCreate then reads RewardsActivityArgs,
 * navigates to startingFragment with fragmentArgs, and registers a destination listener. For each
 * destination, that listener picks the toolbar colours and may post a OneShot value to
 * oneShotEvents. Back presses and up navigation share one handler: it finishes the activity on the
 * lifetime savings web page and otherwise defers to modalDelegate.
 */
package com.welnefen.commerce.ui.rewards

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.data.OneShot
import dagger.hilt.android.AndroidEntryPoint

/**
 * This activity is for rewards details and rewards home screen.
 */
@AndroidEntryPoint
class RewardsActivity : RewardsActivityBase() {

    /**
     * Kept in a field so that onDestroy removes the same instance that onPostCreate added. It is
     * null before onPostCreate and after onDestroy.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    /**
     * These are the argument keys the destination listener reads from each destination's bundle.
     */
    companion object {
        private const val ARG_IS_FROM_HOME_SCREEN = "isFromHomeScreen"
        private const val ARG_SELECTED_INDEX = "selectedIndex"
        private const val ARG_IS_FROM_MEMBERS_DEALS = "isFromMembersDeals"
        private const val ARG_FROM_UNLOCK_OFFERS = "fromUnlockOffers"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is added only on first creation; after recreation the fragment manager restores
        // it.
        savedInstanceState?:run {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val navHostFragment = NavHostFragment.create(R.navigation.shared_fragment_rewards)
            transaction.add(R.id.navHostContainer, navHostFragment)
            transaction.commit()
        }
    }

    override fun onDestroy() {
        destinationChangedListener?.let { listener ->
            val navController = Navigation.findNavController(this, R.id.navHostContainer)
            navController.removeOnDestinationChangedListener(listener)
        }
        destinationChangedListener = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = Navigation.findNavController(this, R.id.navHostContainer)
        // Navigation from the extras happens only on first creation, so recreation keeps the
        // current back stack. With no extras, the graph's start destination stays.
        savedInstanceState ?: intent.extras?.let { bundle ->
            val index = RewardsActivityArgs.fromBundle(bundle)
            navController.navigate(index.startingFragment, index.fragmentArgs)
        }

        destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, args ->
            val showToolbar = when (destination.id) {
                R.id.rewardsHomeFragment, R.id.shareActivityFragment -> true
                R.id.lifeTimeSavingsFragment, R.id.manageRbcFragment -> {
                    oneShotEvents.value = OneShot(false)
                    false
                }
                R.id.rewardsHomeScreenFragment -> {
                    handleHomeScreenArgs(args)
                    false
                }
                R.id.myPharmacyFragment -> {
                    handleSelectedIndex(args)
                    false
                }
                R.id.nav_graph_id_modal_banner -> true
                R.id.personalChallengeFragment -> {
                    args?.getBoolean(ARG_FROM_UNLOCK_OFFERS)
                        ?: run { oneShotEvents.value = OneShot(true) }
                    false
                }
                R.id.webViewFragment -> {
                    args?.getBoolean(ARG_IS_FROM_MEMBERS_DEALS)?.takeIf { it }?.let {
                        oneShotEvents.value = OneShot(true)
                    }
                    false
                }
                R.id.lifeTimeSavingsWebFragment -> {
                    oneShotEvents.value = OneShot(true)
                    false
                }
                else -> false
            }
            applyToolbarColors(showToolbar)
            // After the colours are applied, only the rewards home destination also restyles and
            // refreshes the toolbar.
            if (destination.id == R.id.rewardsHomeFragment) {
                applyToolbarStyle()
                refreshToolbar()
            }
        }

        // Set listener for controlling toolbar visibility based on destination
        destinationChangedListener?.let { listener ->
            navController.addOnDestinationChangedListener(listener)
        }
    }

    private fun handleNavigateUp(isNavigateUp: Boolean) {
        val navController = Navigation.findNavController(this, R.id.navHostContainer)
        // On the lifetime savings web page, both back and up close the whole activity instead of
        // popping the graph.
        if (navController.currentDestination?.id == R.id.lifeTimeSavingsWebFragment) {
            finish()
            return
        }
        if (isNavigateUp) {
            modalDelegate.handleNavigateUp()
        } else {
            modalDelegate.handleBack()
        }
    }

    private fun handleHomeScreenArgs(args:Bundle?) {
        // A null bundle or a missing key reads as false, so only an explicit true posts
        // OneShot(false).
        if (args?.getBoolean(ARG_IS_FROM_HOME_SCREEN) == true) {
            oneShotEvents.value = OneShot(false)
        } else {
            oneShotEvents.value = OneShot(true)
        }
    }

    private fun handleSelectedIndex(args:Bundle?) {
        if (args?.getInt(ARG_SELECTED_INDEX) != null && args?.getInt(ARG_SELECTED_INDEX) != -1) {
            oneShotEvents.value = OneShot(true)
        }
    }

    override fun onBackPressed() {
        handleNavigateUp(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        handleNavigateUp(true)
        return true
    }

}
