/*
 * Waits for a store result, then asks the cart repository to set the given occasion with that
 * store, a fixed ASAP time slot and, for delivery only, a fixed destination. The store source is
 * observed from construction, and the first success or error ends store handling. Each cart result
 * is passed through mapOrForwardResult to a Unit success, and a store error is forwarded with its
 * type changed.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.repo.CartRepository
import store.finder.Occasion
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.converter.StoreConverter
import com.welnefen.commerce.ui.model.AvailableTimeSlot
import com.welnefen.commerce.ui.model.AvailableTimeSlotDay

/** Chain on an occasion, store, and time slot to configure the cart. */
class StartOrderLiveData(
    private val occasion: Occasion,
    private val storeLd: LiveData<StatefulResult<StoreJson>>
) : MediatorLiveData<StatefulResult<Unit>>() {
    /** Whether a final store result has already been handled. */
    private var finished = false

    init {
        addSource(storeLd) { onStoreUpdated(it) }
    }

    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun onStoreUpdated(result: StatefulResult<StoreJson>) {
        if (finished) return
        // Any result other than success or error leaves the flag unset, so later store emissions
        // are still handled; only the first success or error can start a cart operation.
        if (result is SuccessfulResult<*> || result is ErrorResult<*>) finished = true
        when (result) {
            is SuccessfulResult -> {
                val destination: DeliveryDestination? = when (occasion) {
                    Occasion.Delivery -> DeliveryDestination("Mock's House", "123 Mock St.", "Mock Apt. #123", "Mocktown", "MK", "12345", "US", "USA", null)
                    else -> null
                }
                val timeSlot by lazy {
                    AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
                }
                // The !! throws if the converter returns null for the store, and nothing here
                // catches it.
                StoreConverter.convertStoreDetailsJson(result.data)!!.let { storeViewData ->
                    val cartOperation = CartRepository.instance.setOccasion(occasion, storeViewData, timeSlot, destination, "IN_STORE")
                    addSource(cartOperation) { addResult ->
                        val addedToStore = addResult.mapOrForwardResult {
                            SuccessfulResult(Unit)
                        }
                        value = addedToStore
                    }
                }
            }
            is ErrorResult -> value = result.withType()
        }
    }
}
