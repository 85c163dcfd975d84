/*
 * Fetches the saved delivery addresses as live data, always asking the account service for the one
 * fixed channel below.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson

class DeliveryAddressLiveData(
    private val services: RetrofitServices,
) :
    SimpleRetrofitCallLiveData<SavedDeliveryAddressListJson>({
        services.accountService.getDeliveryAddress(CHANNEL_TYPE)
    }) {
    companion object {
        /**
         * Fixed channel value sent with every lookup.
         */
        private const val CHANNEL_TYPE = "MOBILE"
    }
}
