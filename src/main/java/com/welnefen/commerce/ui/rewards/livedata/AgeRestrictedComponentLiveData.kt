/*
 * Loads the age-restricted component slots through CallLoader, handing it a lambda that builds the
 * Retrofit call in the companion. The login flag only chooses the session type sent with that
 * request, so each instance is tied to one session type.
 */
package com.welnefen.commerce.ui.rewards.livedata

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.rewards.model.response.AgeRestrictedComponentJson
import retrofit2.Call

class AgeRestrictedComponentLiveData (
    private val services: RetrofitServices,
    private val loggedIn: Boolean)
    : CallLoader<AgeRestrictedComponentJson>({ createCall(services, loggedIn) }) {
    companion object {
        private fun createCall(services: RetrofitServices, loggedIn: Boolean) : Call<AgeRestrictedComponentJson> {
            val citrusDashSessionType = if (loggedIn) "current" else "anonymous"
            return services.accountService.getAgeRestrictedComponentSlots(citrusDashSessionType)
        }
    }
}
