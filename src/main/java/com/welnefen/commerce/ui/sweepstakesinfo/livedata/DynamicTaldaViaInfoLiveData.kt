/*
 * Provides a loader whose request for sweepstakes info content changes with whether the user is
 * current or anonymous.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.livedata

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.sweepstakesinfo.model.DynamicTaldaViaInfoJson
import retrofit2.Call

class DynamicTaldaViaInfoLiveData(
    private val services: RetrofitServices,
    private val currentUser: Boolean
) : CallLoader<DynamicTaldaViaInfoJson>({
        createTaldaViaInfoCall(currentUser, services)
    }) {
    companion object {
        private fun createTaldaViaInfoCall(
            currentUser: Boolean,
            retrofitServices: RetrofitServices
        ):
            Call<DynamicTaldaViaInfoJson> {
                // true sends "current" and false sends "anonymous", and the string is the only
                // argument of the service call.
                val userStatus =
                    if (currentUser) "current" else
                        "anonymous"
                return retrofitServices.accountService.getTaldaViaInfoContent(
                    userStatus
                )
            }
    }
}
