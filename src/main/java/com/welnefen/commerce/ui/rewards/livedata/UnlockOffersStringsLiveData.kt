/*
 * Loads the text strings for the unlock-offers section through CallLoader. The companion builds
 * the order-service call from the user type, session id, store code and page label or id given at
 * construction.
 */
package com.welnefen.commerce.ui.rewards.livedata

import com.welnefen.commerce.remote.json.rewards.response.UnlockOffersStringsJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class UnlockOffersStringsLiveData(private val services: RetrofitServices,
                                  private val userType: String,
                                  private val pageLabelOrId: String,
                                  private val citrusSessionId: String,
                                  private val storeCode: String)
    : CallLoader<UnlockOffersStringsJson>({ createCall(services, userType, citrusSessionId, storeCode, pageLabelOrId) }
) {
    companion object {
        private fun createCall(services: RetrofitServices,
                       userType: String,
                       citrusSessionId: String,
                       storeCode: String,
                       pageLabel: String): Call<UnlockOffersStringsJson> {
            return services.orderService.getUnlockOffersSectionStrings(
                userType,
                citrusSessionId,
                storeCode,
                pageLabel)
        }
    }
}
