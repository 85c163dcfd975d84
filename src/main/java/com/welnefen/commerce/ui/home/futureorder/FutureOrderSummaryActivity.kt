/*
 * Shows a future-order summary flow in a modal activity by hosting a navigation graph and styling
 * the toolbar for each destination. onCreate adds the host fragment, and onPostCreate, which runs
 * after that transaction has executed, opens the summary and watches destination changes.
 */
package com.welnefen.commerce.ui.home.futureorder

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.ModalActivity

class FutureOrderSummaryActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the host itself, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val summaryNavHost = NavHostFragment.create(AppResources.NavGraphIds.futureOrderSummaryGraph)
                add(AppResources.ViewIds.navHostContainer, summaryNavHost)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = findNavController(AppResources.ViewIds.navHostContainer)
        // A restored back stack already holds the summary, so navigating again would push a
        // duplicate entry.
        if (savedInstanceState == null){
            navController.navigate(AppResources.ViewIds.summaryDestination)
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            activityToolbarUpdate(destination.id == AppResources.ViewIds.summaryDestination)
        }
    }

    /**
     * Colors are applied for every destination, while the toolbar is hidden only on the summary.
     */
    private fun activityToolbarUpdate(isSummaryDestination: Boolean) {
        applyToolbarColors(isSummaryDestination)
        if (isSummaryDestination) {
            hideToolbar()
        }
    }
}
