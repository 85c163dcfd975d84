/*
 * Keeps delivery address state in one lazily created, process-wide instance so every screen shares
 * it. A reload trigger feeds a switchMap over the services LiveData, which in turn yields a
 * DeliveryAddressLiveData. Selection, option and operation events are plain MutableLiveData that
 * callers set and observe.
 */
package com.welnefen.commerce.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson
import com.welnefen.commerce.service.DeliveryAddressLiveData
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.account.fragment.DeliveryAddressesFragment
import com.welnefen.commerce.ui.account.model.AddressOperationEvent
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

/**
 * Repository for all things delivery address
 */
class DeliveryAddressRepository private constructor() {
    var selectedAddress: MutableLiveData<DeliveryAddressModel> = MutableLiveData()
    /**
     * Starts out holding Unit, so addressList loads as soon as it is first observed, without
     * anyone calling reload.
     */
    private val reloads = MutableLiveData(Unit)
    /**
     * Each new value from servicesLd swaps in a fresh DeliveryAddressLiveData, so the list is
     * reloaded against the current services; [reload] does the same after an address changed.
     */
    val addressList: LiveData<LoadResult<SavedDeliveryAddressListJson>> =
        reloads.switchMap {
            ApiClientProvider.servicesLiveData
                .switchMapResult { services -> DeliveryAddressLiveData(services) }
        }
    val addressOption = MutableLiveData<DeliveryAddressesFragment.AddressOption>()
    val operationEvent = MutableLiveData<AddressOperationEvent>()

    fun reload() {
        // Setting a value re-runs the outer switchMap and rebuilds the list source. It must be
        // called on the main thread because it sets value rather than posting.
        reloads.value = Unit
    }

    companion object {
        private val TAG: String = DeliveryAddressRepository::class.java.simpleName
        private var instance: DeliveryAddressRepository? = null

        fun get(): DeliveryAddressRepository {
            // Locking on the companion means concurrent first calls create only one instance.
            synchronized(this) {
                var repository = instance
                if (repository == null) {
                    repository = DeliveryAddressRepository()
                    instance = repository
                }
                return repository
            }
        }
    }
}
