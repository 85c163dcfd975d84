/*
 * Gathers what the delivery store details screen shows: the chosen store's availability and fuel
 * prices, the delivery address and a submit state. Both store feeds ignore updates whose store
 * identifier equals the previous one, then switch to a repository LiveData for the new store, so a
 * new fetch starts only when the store itself changes. The address comes either from the occasion
 * state's delivery destination or directly from the passed address LiveData, chosen once at
 * construction by useStateDestination.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.order.timeslots.FuelPriceDetails
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreTimeSlotsModel
import app.state3.StoreOccasionState
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.distinctUntilChanged
import com.welnefen.commerce.data.switchMapResult
import androidx.lifecycle.map
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreFuelTypeRequestJson
import payment.toAddressDetails
import store.finder.Occasion

class DeliveryStoreDetailsViewModel(
    storeDetailsLd: LiveData<LoadResult<StoreDetailsModel>>,
    deliverToAddressLd: LiveData<LoadResult<DeliveryAddressDetails>>,
    useStateDestination: Boolean,
    stateLd: LiveData<StoreOccasionState>,
) : ViewModel() {
    /**
     * Starts as IdleState; nothing in this class adds sources to it or changes its value.
     */
    val submitState: MediatorLiveData<LoadResult<Unit>>
    val storeAvailability: LiveData<LoadResult<StoreTimeSlotsModel>>
    val storeFuelTypes: LiveData<LoadResult<List<FuelPriceDetails>>>
    val deliveryAddressState: LiveData<LoadResult<DeliveryAddressDetails>>

    init {
        this.submitState = MediatorLiveData<LoadResult<Unit>>().apply {
            value = IdleState()
        }
        // Comparing only identifier means changes to other fields of the store model do not
        // trigger a new availability request.
        this.storeAvailability = storeDetailsLd.distinctUntilChanged { a, b ->
            a.identifier == b.identifier
        }.switchMapResult { newStoreDetails ->
            fetchStoreAvailability(newStoreDetails)
        }
        this.storeFuelTypes = storeDetailsLd.distinctUntilChanged { a, b ->
            a.identifier == b.identifier
        }.switchMapResult { newStoreDetails ->
            fetchFuelTypes(newStoreDetails)
        }
        // The choice is fixed at construction; when the state is used, deliverToAddressLd is never
        // observed.
        this.deliveryAddressState = if (useStateDestination) {
            stateLd.map { state -> state.toDestinationState() }
        } else {
            deliverToAddressLd
        }
    }

    /**
     * A state without a delivery destination maps to EmptyState instead of a null success.
     */
    private fun StoreOccasionState.toDestinationState(): LoadResult<DeliveryAddressDetails> {
        val destination = this.deliveryDestination
        return if (destination != null) {
            SuccessState(destination.toAddressDetails())
        } else {
            EmptyState<DeliveryAddressDetails>()
        }
    }

    private fun fetchFuelTypes(newStoreDetails: StoreDetailsModel): LiveData<LoadResult<List<FuelPriceDetails>>> {
        // The request always carries a one-element list holding the current store's code.
        return StoreRepository.getFuelTypes(StoreFuelTypeRequestJson(listOf(newStoreDetails.identifier.code)))
    }

    private fun fetchStoreAvailability(newStoreDetails: StoreDetailsModel) =
        StoreRepository.getStoreStatusModel(newStoreDetails.identifier, Occasion.Delivery)
}
