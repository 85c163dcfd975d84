/*
 * Redeems a wash through CallLoader. The lambda passed to the superclass builds a Retrofit call
 * from the redeem request model and types the response as RedeemWashJson.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.carwash.response.RedeemWashJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.carwash.model.RedeemRequestModel
import retrofit2.Call

class RedeemWashService(
    private val services: RetrofitServices,
    private val redeemRequestModel: RedeemRequestModel
) :
    CallLoader<RedeemWashJson>(
        { createCall(services, redeemRequestModel) }
    ) {

    companion object {
        private fun createCall(
            services: RetrofitServices,
            redeemRequest: RedeemRequestModel
        ): Call<RedeemWashJson> {
            // Each call to a Retrofit interface method returns a new Call, so every invocation of
            // the lambda yields a separate Call object.
            return services.paymentService.getCarWashRedeemed(redeemRequest)
        }
    }
}
