package com.welnefen.commerce.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.MockJson
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson
import com.welnefen.commerce.service.DeliveryAddressLiveData
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.model.account.DeliveryAddressMessageModel
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

/**
 * Repository for all things delivery address
 */
class DeliveryAddressRepository private constructor() {
    var selectedAddressLd: MutableLiveData<DeliveryAddressModel> = MutableLiveData()
    /**
     * Each new value from servicesLd swaps in a fresh DeliveryAddressLiveData, so the list is
     * reloaded against the current services.
     */
    val deliveryAddressListLd: LiveData<StatefulResult<SavedDeliveryAddressListJson>> =
        MockJson.debugMock(
            ApiClientProvider.servicesLiveData
                .switchMap { services -> DeliveryAddressLiveData(services) },
            "mockJson/account/delivery_address.json",
            SavedDeliveryAddressListJson::class.java,
            null
        )
    val myAddressOperation = MutableLiveData<DeliveryAddressesFragment.AddressOperation>()
    val myAddressStateLd = MutableLiveData<DeliveryAddressMessageModel>()

    companion object {
        private val TAG: String = DeliveryAddressRepository::class.java.simpleName
        private var instance: DeliveryAddressRepository? = null

        // Creates the repository on the first call; every later call returns that same object.
        fun get(): DeliveryAddressRepository {
            // Locking on the companion makes concurrent first calls share one instance, so every
            // screen observes the same LiveData fields.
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
