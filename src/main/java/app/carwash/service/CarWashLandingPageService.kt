/*
 * Loads landing page content through CallLoader. Its lambda builds a Retrofit call from the user
 * flag, the page label or id, and the field selection.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.carwash.response.CarWashLandingPageJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class CarWashLandingPageService(
    private val services: RetrofitServices,
    private val currentUser: Boolean,
    private val pageLabelOrId: String,
    private val fields: String,
    ) :
    CallLoader<CarWashLandingPageJson>(
        { createCall(currentUser, services, pageLabelOrId, fields) },
    ) {

    companion object {
        private fun createCall(
            currentUser: Boolean,
            services: RetrofitServices,
            pageLabel: String,
            fields: String,
        ): Call<CarWashLandingPageJson> {
            // Turns the flag into the user type text the endpoint takes. For example, true gives
            // "current" and false gives "anonymous".
            val stringUserType = if (currentUser) "current" else "anonymous"
            return services.paymentService.getCarWashLandingPageContent(stringUserType, pageLabel,fields )
        }
    }
}
