/*
 * Loads car wash PLP page content through CallLoader. The lambda given to the superclass captures
 * the constructor arguments and builds a Retrofit call from them.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.carwash.response.CommonCarWashPlpPageJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class CommonCarWashPlpPageService(
    private val services: RetrofitServices,
    private val currentUser: Boolean,
    private val pageLabelOrId: String,
    private val fields: String,
    ) :
    CallLoader<CommonCarWashPlpPageJson>(
        { createCall(currentUser, services, pageLabelOrId, fields) },
    ) {

    companion object {
        private fun createCall(
            currentUser: Boolean,
            services: RetrofitServices,
            pageLabel: String,
            fields: String,
        ): Call<CommonCarWashPlpPageJson> {
            // Maps true to "current" and false to "anonymous", the same mapping the landing and
            // terms page services use. pageLabel and fields go through unchanged.
            val stringUserType = if (currentUser) "current" else "anonymous"
            return services.paymentService.getCarWashPlpPageContent(stringUserType, pageLabel, fields)
        }
    }
}
