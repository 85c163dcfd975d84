/*
 * Wraps the update-delivery-address call as live data of the saved-address list, with every
 * argument taken from one request model.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson
import com.welnefen.commerce.ui.model.account.DeliveryAddressRequestModel

class DeliveryAddressEditLiveData(
    private val services: RetrofitServices,
    private val deliveryAddressRequestModel: DeliveryAddressRequestModel
) :
    SimpleRetrofitCallLiveData<SavedDeliveryAddressListJson>({
        /**
         * The address id is passed as text via toString, between the user id and the full model.
         */
        services.accountService.updateDeliveryAddress(
            deliveryAddressRequestModel.userId,
            deliveryAddressRequestModel.addressId.toString(),
            deliveryAddressRequestModel
        )
    })
