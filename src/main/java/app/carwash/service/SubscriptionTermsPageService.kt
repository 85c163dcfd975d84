/*
 * Loads subscription terms page content through CallLoader, giving it a lambda that builds the
 * Retrofit call from the user flag, the page label or id, and the fields.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.carwash.response.SubscriptionCarWashTermsPageJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class SubscriptionTermsPageService(
    private val services: RetrofitServices,
    private val currentUser: Boolean,
    private val pageLabelOrId: String,
    private val fields: String,
    ) :
    CallLoader<SubscriptionCarWashTermsPageJson>(
        { createCall(currentUser, services, pageLabelOrId, fields) },
    ) {

    companion object {
        private fun createCall(
            currentUser: Boolean,
            services: RetrofitServices,
            pageLabel: String,
            fields: String,
        ): Call<SubscriptionCarWashTermsPageJson> {
            // The flag picks the user type text: true gives "current" and false gives "anonymous".
            // pageLabel and fields go through unchanged.
            val stringUserType = if (currentUser) "current" else "anonymous"
            return services.paymentService.getSubscriptionCarWashTermsContent(stringUserType, pageLabel, fields)
        }
    }
}
