/*
 * Edits the order fulfillment held by the cart. On creation it seeds a StoreOccasionViewModel from
 * the cart's fulfillment, wraps that model's state in a StateViewModel, and shows the matching
 * fulfillment screen in its own nav host. When the StateViewModel reports a result, it starts
 * SelectStoreOccasionActivity in edit mode. The snapshot returned from there is written back into
 * the StoreOccasionViewModel, and its changes flow again to the navigation observer. The two view
 * models must be built in that order, because the StateViewModel factory reads
 * storeOccasionViewModel.
 */
package com.welnefen.commerce.ui.order.occasion.editoccasionselection

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.FunctionViewModelFactory
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.occasion.occasionselection.model.StoreOccasionStateSnapshot
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreDetailsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import commerce.state.StateViewModel
import store.finder.Occasion
import store.finder.PickupType
import app.state3.StoreOccasionState
import viewmodel.StoreOccasionViewModel

@AndroidEntryPoint
class EditSelectedOccasionActivity : InjectedEditOccasionActivity() {

    companion object {
        /**
         * Tags the launch of SelectStoreOccasionActivity so that onActivityResult handles only
         * that result.
         */
        private const val SELECT_OCCASION_REQUEST_CODE = 101

        /**
         * Bundle key under which shownOccasionName survives activity recreation.
         */
        private const val SHOWN_OCCASION_KEY = "shown_occasion"
    }

    /**
     * Carryout opens the store details destination with an arguments bundle, and Delivery opens
     * delivery details with no arguments; both are navigated inside edit_occasion_nav_host.
     */
    private fun navigateToFulfillView(occasion: Occasion) {
        val (destinationId, args) = when (occasion) {
            Occasion.Carryout -> AppResources.ViewIds.carryout_store_details to CarryoutStoreDetailsFragmentArgs(0).toBundle()
            Occasion.Delivery -> AppResources.ViewIds.delivery_details to null
        }
        findNavController(AppResources.ViewIds.edit_occasion_nav_host).navigate(destinationId, args)
    }

    private lateinit var editViewModel: StateViewModel

    private lateinit var storeOccasionViewModel: StoreOccasionViewModel

    /**
     * Name of the occasion whose screen was last navigated to. resolveNavigation compares against
     * it so the same screen is not pushed twice.
     */
    private var shownOccasionName: String? = null

    /**
     * Used as the view model factory function; it reads storeOccasionViewModel, so that lateinit
     * must already be assigned when the provider first creates the StateViewModel.
     */
    private fun createEditViewModel(type: Class<*>): ViewModel {
        return StateViewModel(storeOccasionViewModel.state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav host is added only on first creation; after recreation the fragment manager
        // restores it along with its back stack.
        if (savedInstanceState == null) {
            val builder: NavHostFragment = NavHostFragment.create(AppResources.NavGraphIds.occasion_selection_graph)
            supportFragmentManager.beginTransaction().run {
                add(AppResources.ViewIds.edit_occasion_nav_host, builder)
                commit()
            }
        }
        // Without a fulfillment in the cart there is nothing to edit, so the activity finishes
        // before any view model or observer is set up.
        val orderFulfillment = CartRepository.instance.result.value?.valueOrNull?.orderFulfillmentValue
        if (orderFulfillment == null) {
            finish()
            return
        }
        storeOccasionViewModel =
            ViewModelProvider(this).get(StoreOccasionViewModel::class.java)
        storeOccasionViewModel.run {
            val timeSlot = resolveTimeSlot(orderFulfillment)
            // Seeds the selection with the cart's store, occasion, resolved time slot, delivery
            // destination and carryout type, with no store results yet.
            initialize(
                StoreOccasionState(
                    null,
                    orderFulfillment.storeInfo.identifier,
                    orderFulfillment.occasion,
                    timeSlot,
                    orderFulfillment.deliveryDestination,
                    PickupType.fromString(orderFulfillment.carryOutType)
                ),
                true
            )
        }

        editViewModel = ViewModelProvider(
            this@EditSelectedOccasionActivity,
            FunctionViewModelFactory(::createEditViewModel)
        ).get(StateViewModel::class.java)

        // Restored before the observers attach, so the first state emission after recreation is
        // compared with the name already shown and does not navigate again.
        shownOccasionName = savedInstanceState?.getString(SHOWN_OCCASION_KEY)
        editViewModel.run {
            this.distinctState.observe(this@EditSelectedOccasionActivity) {
                resolveNavigation(it)
            }
            this.getResult().observe(this@EditSelectedOccasionActivity) {
                // Only a non-null value from take() triggers the launch.
                if(it.take() != null){
                    launchDeeplinkActivity()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SHOWN_OCCASION_KEY, shownOccasionName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this activity's own request that ended with RESULT_OK is applied; any other result
        // goes to super. The store is replaced only when the snapshot carries one.
        if (requestCode == SELECT_OCCASION_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.getParcelableExtra<StoreOccasionStateSnapshot>(SelectStoreOccasionActivity.stateExtraKey)?.let { snapshot ->
                storeOccasionViewModel.selectFulfillment(snapshot.occasion)
                storeOccasionViewModel.selectTimeSlot(snapshot.timeSlot)
                snapshot.storeIdentifier?.let { storeOccasionViewModel.selectStore(it) }
                MenuRepository.getInstance().alcoholFlag = OneShot(true)
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun launchDeeplinkActivity() {
        val storeOccasionViewModelValue = storeOccasionViewModel.state.value

        // Falls back to Carryout when there is no state or no selected occasion.
        val occasion = storeOccasionViewModelValue?.selectedOccasion ?: Occasion.Carryout
        val args =
            SelectStoreOccasionActivityArgs(
                occasion.name,
                null,
                SelectStoreOccasionActivity.MODE_EDIT
            ).toBundle()
        Intent(
            appContext,
            SelectStoreOccasionActivity::class.java
        ).apply {
            putExtras(args)
            startActivityForResult(this, SELECT_OCCASION_REQUEST_CODE)
        }
    }

    /**
     * Example: with "Carryout" shown, a Carryout emission returns early, while Delivery updates
     * the name and navigates. A null occasion clears the name without navigating, so a later
     * Carryout navigates again.
     */
    private fun resolveNavigation(occasion: Occasion?) {
        val occasionName = occasion?.name
        if (occasionName == shownOccasionName) return
        shownOccasionName = occasionName
        if(occasion != null){
            navigateToFulfillView(occasion)
        }
    }
}
