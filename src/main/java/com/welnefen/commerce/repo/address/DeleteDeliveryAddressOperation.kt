/*
 * Deletes one delivery address for a user. The base class first checks that the identifier holds
 * an address id, then calls this subclass's hook. The hook enqueues the delete request, and its
 * response goes to DefaultDeliveryAddressCallback.
 */
package com.welnefen.commerce.repo.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.service.AccountService
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

class DeleteDeliveryAddressOperation(
    deliveryAddressLiveData: MutableLiveData<StatefulResult<List<DeliveryAddressModel>>>,
    identifierLd: MutableLiveData<AddressIdentifier>,
    servicesLd: LiveData<StatefulResult<RetrofitServices>>,
    private val selectedAddressId: String
) : DeliveryAddressExistsOperation(deliveryAddressLiveData, identifierLd, servicesLd) {
    /**
     * This runs only after the base class has found a non-null address id. The request sends
     * selectedAddressId, which is fixed when the operation is built.
     */
    override fun startAsyncOperation(userId: String, addressId: String, accountService: AccountService) {
        accountService
            .deleteDeliveryAddress(userId, selectedAddressId)
            .enqueue(DefaultDeliveryAddressCallback())
    }
}
