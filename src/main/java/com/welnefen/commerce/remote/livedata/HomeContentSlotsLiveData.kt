/*
 * Loads dynamic home page content slots from the account service through CallLoader. The
 * constructor values, including the extra headers map, are captured by the lambda. The signed-in
 * flag is turned into the user type value only when the call is built.
 */
package com.welnefen.commerce.remote.livedata

import com.welnefen.commerce.remote.json.menu.response.DynamicHomeSlotsJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class HomeContentSlotsLiveData(private val headersMap: Map<String, String>,
                               private val pageId: String,
                               private val services: RetrofitServices,
                               private val signedIn: Boolean,
                               private val sessionId: String,
                               private val storeCode: String) : CallLoader<DynamicHomeSlotsJson>({
    createHomeContentSlotsCall(signedIn, services, headersMap, pageId, sessionId, storeCode)
}) {

    companion object {

        private fun createHomeContentSlotsCall(signedIn: Boolean,
                                               services: RetrofitServices,
                                               headersMap: Map<String, String>,
                                               pageId: String,
                                               sessionId: String,
                                               storeCode: String): Call<DynamicHomeSlotsJson> {
            // A signedIn of true sends "current" and false sends "anonymous"; this loader can
            // produce no other user type.
            val userType = if (signedIn) "current" else "anonymous"
            return services.accountService.getHomeContentSlots(headersMap, userType, pageId, sessionId, storeCode)
        }
    }
}
