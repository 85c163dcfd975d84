/*
 * Sends a subscription cancellation through CallLoader. The constructor gives CallLoader a lambda
 * that turns the request model into a Retrofit call, and the response is typed as
 * ManageSubscriptionModel.
 */
package app.carwash.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.carwash.model.CancelSubscriptionRequestModel
import com.welnefen.commerce.ui.carwash.model.ManageSubscriptionModel
import retrofit2.Call

class CancelSubscriptionService(
    private val cancelSubModel: CancelSubscriptionRequestModel,
    private val services: RetrofitServices,
) : CallLoader<ManageSubscriptionModel>({ createCall(services, cancelSubModel) }) {

    companion object {
        /**
         * Kept in the companion because an argument to the superclass constructor cannot call
         * instance members of the object still being built.
         */
        private fun createCall(
            services: RetrofitServices,
            cancelSubscriptionModel: CancelSubscriptionRequestModel,
        ): Call<ManageSubscriptionModel> =
            services.paymentService.cancelSubscription(cancelSubscriptionModel)
    }
}
