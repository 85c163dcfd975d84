/*
 * Wraps the add-delivery-address call as live data of the saved-address list, handing the base
 * class a lambda that builds the call.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson
import com.welnefen.commerce.ui.model.account.DeliveryAddressRequestModel

class DeliveryAddressAddLiveData(
    private val services: RetrofitServices,
    private val deliveryAddressRequestModel: DeliveryAddressRequestModel,
) :
    SimpleRetrofitCallLiveData<SavedDeliveryAddressListJson>(
        {
            /**
             * Both the user id argument and the whole model come from the one request model.
             */
            services.accountService.addDeliveryAddress(
                deliveryAddressRequestModel.userId,
                deliveryAddressRequestModel
            )
        })
