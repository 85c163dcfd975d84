/*
 * Serves the carryout store details screen. It derives time-slot status and fuel types from the
 * store-details stream and also holds a submit result and the shared occasion preferences. For
 * both derived streams, the lambda given to distinctUntilChanged compares only identifier, and
 * each store-details value that passes is mapped to a repository call. The current
 * StoreOccasionState is read through state.value when that mapping runs. Because state is not a
 * source of this chain, changing the occasion or carryout type alone does not trigger a new status
 * request.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreTimeSlotsModel
import app.state3.StoreOccasionState

import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.distinctUntilChanged
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreFuelTypeRequestJson

import store.finder.PickupType

class CarryoutStoreDetailsViewModel(
    val pageType: Int?,
    storeDetailsLd: LiveData<LoadResult<StoreDetailsModel>>,
    val state: LiveData<StoreOccasionState>,
) : ViewModel() {

    /**
     * Starts as IdleState. Nothing in this class adds a source to it.
     */
    val submitResult = MediatorLiveData<LoadResult<Unit>>().apply {
        value = IdleState()
    }

    // Curbside-only stores are always queried for curbside; otherwise the selected carryout type is used when set.
    var occasionStoreStatus: LiveData<LoadResult<StoreTimeSlotsModel>> =
        storeDetailsLd.distinctUntilChanged { old, new -> old.identifier == new.identifier }
            .switchMapResult { newStoreDetails ->
                if (newStoreDetails.supportedCarryoutTypes.size == 1 && newStoreDetails.supportedCarryoutTypes[0] == "CURBSIDE" ) {
                    // Example: supportedCarryoutTypes ["CURBSIDE"] takes this branch whatever is
                    // selected, while ["CURBSIDE", "X"] falls through to the checks below.
                    StoreRepository.getStoreStatusForLocation(
                        newStoreDetails.identifier,
                        state.value?.selectedOccasion,
                        PickupType.CURBSIDE
                    )
                } else if (state.value?.selectedCarryoutType == null) {
                    // This branch is also taken when state has no value yet, because the safe call
                    // yields null. The request then carries no pickup type.
                    StoreRepository.getStoreStatusModel(
                        newStoreDetails.identifier,
                        state.value?.selectedOccasion
                    )
                } else {
                    // Reached only when state has a selected carryout type at this moment, and
                    // that type is passed through unchanged.
                    StoreRepository.getStoreStatusForLocation(
                        newStoreDetails.identifier,
                        state.value?.selectedOccasion,
                        state.value?.selectedCarryoutType
                    )
                }
            }

    /**
     * Fuel types are requested for a one-element list holding the store's identifier code.
     */
    val fuelTypes = storeDetailsLd.distinctUntilChanged { old, new -> old.identifier == new.identifier }
        .switchMapResult { newStoreDetails ->
            StoreRepository.getFuelTypes(StoreFuelTypeRequestJson(listOf(newStoreDetails.identifier.code)))
        }

    /**
     * Exposes the preferences repository's shared result as it is, without any mapping.
     */
    val occasions = PreferencesRepository.instance.result
}
