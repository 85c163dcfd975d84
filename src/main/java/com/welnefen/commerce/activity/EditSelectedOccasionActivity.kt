/*
 * Lets the user change the occasion, store and delivery destination of the order that
 * CartRepository currently holds, inside a modal navigation host. onCreate seeds
 * StoreOccasionViewModel from the cart's order fulfillment and wraps its state in
 * EditOccasionViewModel, whose selected occasion picks the store-details destination to show. A
 * change request starts SelectStoreOccasionActivity for a result, and onActivityResult writes the
 * returned snapshot back into StoreOccasionViewModel. With no order fulfillment, the activity
 * finishes without setting up either view model.
 */
package com.welnefen.commerce.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.data.LiveDataUtil
import com.welnefen.commerce.data.SimpleViewModelFactory
import com.welnefen.commerce.fragment.CarryoutStoreDetailsFragmentArgs
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.storefinder.CarryoutOccasion
import store.finder.Occasion
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class EditSelectedOccasionActivity : ModalActivity() {

    /**
     * Set only in onCreate when the cart holds an order fulfillment, and used afterwards by both
     * the edit view model and the result handler.
     */
    private lateinit var storeOccasionViewModel: StoreOccasionViewModel
    private lateinit var editViewModel: EditOccasionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val topAppBar = findViewById<AppBarLayout>(R.id.topAppBar)
        topAppBar.setCustomBackground(this, R.drawable.denim_tile_red)

        // After recreation the fragment manager restores the NavHostFragment itself, so adding it
        // again would put a second host into modalContent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.modalContent, NavHostFragment.create(R.navigation.nav_store_occasion))
                commit()
            }
        }

        // Reads the repository's current value once, so later cart updates do not reseed the state
        // here.
        val orderResult = CartRepository.instance.liveData.value
        val orderData = orderResult?.successfulData?.orderFulfillmentValue
        if (orderData != null) {
            // The store object is left null and only its identifier is carried over, with the
            // carryout type name parsed back into a CarryoutOccasion.
            val restoredStoreOccaionState = StoreOccasionState(
                store = null,
                storeIdentifier = orderData.store.identifier,
                selectedOccasion = orderData.occasion,
                selectedTimeSlot = orderData.selectedTimeSlot,
                deliveryDestination = orderData.deliveryAddress,
                carryoutOccasion = CarryoutOccasion.parseFromName(orderData.carryOutType)
            )
            storeOccasionViewModel = ViewModelProviders.of(this).get(StoreOccasionViewModel::class.java)
            storeOccasionViewModel.init(restoredStoreOccaionState, startWithOnboarding = true)

            // The factory runs only when no EditOccasionViewModel exists yet for this activity;
            // after a configuration change the retained instance, still bound to its first
            // stateLd, is returned.
            editViewModel = ViewModelProviders.of(
                this,
                SimpleViewModelFactory { EditOccasionViewModel(storeOccasionViewModel.stateLd) }
            ).get(EditOccasionViewModel::class.java)

            // The comparison given to filterDuplicates looks only at selectedOccasion, so other
            // state changes are not meant to renavigate; a null occasion is ignored.
            editViewModel.selectedOccasionLd.observe(this, Observer {
                if (it != null) navigateTo(it)
            })
            editViewModel.changeEventLd.observe(this, Observer {
                if (it.tryConsume() != null) onChangeEvent()
            })
        } else {
            // Without an order fulfillment there is nothing to edit
            finish()
        }
    }

    /**
     * The when has no else branch, so every Occasion value needs its own destination here; only
     * carryout passes arguments.
     */
    private fun navigateTo(occasion: Occasion) {
        val (navId, args) = when (occasion) {
            Occasion.Carryout -> R.id.nav_store_details_carryout to CarryoutStoreDetailsFragmentArgs.Builder(0).build().toBundle()
            Occasion.Delivery -> R.id.nav_store_details_delivery to null
        }
        Navigation.findNavController(this, R.id.modalContent).navigate(navId, args)
    }

    private fun onChangeEvent() {
        // Falls back to Carryout when the state or its selected occasion is null.
        val occasion = storeOccasionViewModel.stateLd.value?.selectedOccasion ?: Occasion.Carryout
        val args = SelectStoreOccasionActivityArgs.Builder(
            occasion.name,
            null,
            2
        ).build().toBundle()

        startActivityForResult(
            Intent(appContext, SelectStoreOccasionActivity::class.java).apply { putExtras(args) },
            REQUEST_CODE_CHANGE_STORE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result for this request with no data or no snapshot extra leaves the state
        // unchanged; the store selection event fires only when the snapshot has an identifier,
        // after occasion and destination are set.
        if (requestCode == REQUEST_CODE_CHANGE_STORE && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<StoreOccasionStateSnapshot>(SelectStoreOccasionActivity.EXTRA_STORE_OCCASION_STATE)?.let {
                storeOccasionViewModel.setOccasion(it.occasion)
                storeOccasionViewModel.setDeliveryDestination(it.deliveryDestination)
                it.storeIdentifier?.let { id ->
                    storeOccasionViewModel.onStoreSelectionEvent(id)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    class EditOccasionViewModel(stateLd: LiveData<StoreOccasionState>) : ViewModel() {
        val selectedOccasionLd: LiveData<Occasion?> = Transformations.map(
            LiveDataUtil.filterDuplicates(stateLd) { a, b -> a.selectedOccasion == b.selectedOccasion }
        ) { it.selectedOccasion }

        /**
         * Exposed only as LiveData, so change requests come in through onChangeRequested; each
         * request sets a new ConsumableData wrapper, which the activity acts on only when
         * tryConsume returns non-null.
         */
        private val _changeEventLd = MutableLiveData<ConsumableData<Unit>>()
        val changeEventLd: LiveData<ConsumableData<Unit>> get() = _changeEventLd

        fun onChangeRequested() {
            _changeEventLd.value = ConsumableData(Unit)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out results from the store-change launch.
         */
        private const val REQUEST_CODE_CHANGE_STORE = 101
    }
}
