/*
 * Shows store details and, when it is created while the shared store state holds no store
 * identifier, pops itself off the navigation back stack. It then sets its page index and message
 * text.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

@Instrumented
class CarWashLocationStoreDetailsFragment : CarWashStoreDetailsFragment() {
    override var pageName = "StoreDetailsPage"

    var pageIndex: Int = 1

    fun getAnalyticsPageName(): String {
        return pageName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // leave this page when no store identifier is available
        val storeOccasionAfterGettingUserContext = storeOccasionViewModel.state.value
        // The safe call also treats a null state value as a missing identifier.
        if (storeOccasionAfterGettingUserContext?.storeIdentifier == null){
            val currentNavController = this.findNavController()
            // A NavHostController is popped through the NewRelic NavigationController helper; any
            // other controller pops directly.
            if (currentNavController is NavHostController){
                NavigationController.popBackStack(currentNavController)
            } else{
                currentNavController.popBackStack()
            }
        }

        // Set on every creation, so a recreated fragment starts again at page 1.
        pageIndex = 1

        // Creation does not return after the pop above, so this message is set in both cases.
        messageText = getString(R.string.storeDetails_withoutLavage)
    }

    companion object {
        private val TAG = CarWashLocationStoreDetailsFragment::class.java.simpleName
    }
}
