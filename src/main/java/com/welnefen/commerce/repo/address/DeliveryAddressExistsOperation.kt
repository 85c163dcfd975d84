/*
 * Base for delivery address operations that need an existing address. The final entry point
 * inherited from DeliveryAddressOperation checks the identifier's address id. If the id is there,
 * it passes the user id and the address id to a subclass hook. If not, it reports an error and
 * starts no call.
 */
package com.welnefen.commerce.repo.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.service.AccountService
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel

abstract class DeliveryAddressExistsOperation(
    deliveryAddressLiveData: MutableLiveData<StatefulResult<List<DeliveryAddressModel>>>,
    identifierLd: MutableLiveData<AddressIdentifier>,
    servicesLd: LiveData<StatefulResult<RetrofitServices>>
) : DeliveryAddressOperation(deliveryAddressLiveData, identifierLd, servicesLd) {

    final override fun startAsyncOperation(identifier: AddressIdentifier, accountService: AccountService) {
        // When addressId is null, the subclass hook is skipped entirely. A LoadError is reported
        // through onDeliveryAddressError instead, so no request is sent.
        identifier.addressId?.let { addressId ->
            startAsyncOperation(userId = identifier.userId, addressId = addressId, accountService = accountService)
        } ?: run {
            onDeliveryAddressError(LoadError(detail = "Cannot update Delivery Address."))
        }
    }

    protected abstract fun startAsyncOperation(userId: String, addressId: String, accountService: AccountService)
}
