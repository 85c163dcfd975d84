/*
 * Requests a subscription code through CallLoader by passing it a lambda that builds a Retrofit
 * call from the stored request model.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.carwash.response.GenerateSubscriptionCodeJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.carwash.model.SubscriptionCodeRequestModel

class GenerateSubscriptionCodeService(
    private val services: RetrofitServices,
    private val subscriptionCodeRequestModel: SubscriptionCodeRequestModel
) :
    CallLoader<GenerateSubscriptionCodeJson>(
        { createCall(services, subscriptionCodeRequestModel) }
    ) {

    companion object {
        /**
         * No return type is written, so it is inferred from getCarWashSubscriptionCode. That
         * return type must stay compatible with the CallLoader<GenerateSubscriptionCodeJson>
         * lambda.
         */
        private fun createCall(
            services: RetrofitServices,
            subscriptionCodeRequest: SubscriptionCodeRequestModel,
        ) = services.paymentService.getCarWashSubscriptionCode(subscriptionCodeRequest)
    }
}
