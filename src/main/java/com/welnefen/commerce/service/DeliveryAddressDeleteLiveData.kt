package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices

/**
 * Removes one saved delivery address of the user; a success carries no body.
 */
class DeliveryAddressDeleteLiveData(
    private val services: RetrofitServices,
    private val userId: String,
    private val addressId: String
) : SimpleRetrofitCallLiveData<Unit>({
    services.accountService.deleteDeliveryAddress(userId, addressId)
})
