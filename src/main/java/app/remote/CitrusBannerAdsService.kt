/*
 * Fetches banner ads by giving CallLoader a lambda that builds a Retrofit Call through
 * RetrofitServices. The lambda captures the constructor arguments. createCall turns the boolean
 * user flag into a user-type string and requests the ads from the order service.
 */
package app.remote

import com.welnefen.commerce.remote.json.menu.response.CitrusAdResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

/**
 * citrusSessionId and storeCode are plain parameters rather than properties, so they exist only as
 * values captured by the lambda.
 */
class CitrusBannerAdsService(
    private val services: RetrofitServices,
    private val currentUser: Boolean,
    private val pageType: String,
    private val code: String,
    citrusSessionId: String,
    storeCode: String,
) : CallLoader<CitrusAdResponseJson>(
        {
            createCall(
                currentUser = currentUser,
                services = services,
                pageType = pageType,
                requestCode = code,
                citrusSessionId = citrusSessionId,
                storeCode = storeCode,
            )
        },
) {
    companion object {
        private fun createCall(
            currentUser: Boolean,
            services: RetrofitServices,
            pageType: String,
            requestCode: String,
            citrusSessionId: String,
            storeCode: String
        ): Call<CitrusAdResponseJson> {
            // For example, true sends "current" and false sends "anonymous"; no other value can be
            // produced.
            val userType = if (currentUser) "current" else "anonymous"
            // getOrderService() is called again every time the lambda runs, and the arguments are
            // passed by position, so their order matters.
            return services.getOrderService().getCitrusBannerAds(
                userType,
                pageType,
                requestCode,
                citrusSessionId,
                storeCode
            )
        }
    }
}
