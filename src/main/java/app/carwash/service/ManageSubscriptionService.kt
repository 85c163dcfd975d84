/*
 * Fetches the details of one subscription by id through CallLoader. CallLoader receives a lambda
 * that builds the Retrofit call and types the response as ManageSubscriptionModel.
 */
package app.carwash.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.carwash.model.ManageSubscriptionModel
import retrofit2.Call

class ManageSubscriptionService(
    private val subscriptionId: String,
    private val services: RetrofitServices,
) : CallLoader<ManageSubscriptionModel>({ createCall(services, subscriptionId) }) {
    companion object {
        private fun createCall(
            services: RetrofitServices,
            subscriptionId: String,
        ): Call<ManageSubscriptionModel> =
            services.paymentService.getManageSubscriptionDetails(subscriptionId)
    }
}
