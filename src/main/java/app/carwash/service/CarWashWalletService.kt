/*
 * Fetches wash wallet content through CallLoader, handing it a lambda that builds the Retrofit
 * call from the user flag and the request body.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.remote.json.carwash.response.CarWashWashWalletJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class CarWashWalletService(
    private val services: RetrofitServices,
    private val currentUser: Boolean,
    private val washWalletBodyJson: CarWashWashWalletBodyJson,
) :
    CallLoader<CarWashWashWalletJson>(
        { createCall(services, currentUser, washWalletBodyJson) },
    ) {

    companion object {
        /**
         * Unlike the page services, this passes currentUser to the endpoint as a Boolean instead
         * of mapping it to text.
         */
        private fun createCall(
            services: RetrofitServices,
            currentUser: Boolean,
            walletBody: CarWashWashWalletBodyJson,
        ): Call<CarWashWashWalletJson> =
            services.paymentService.getWashWalletContent(currentUser, walletBody)
    }
}
