/*
 * Loads the deals page's simple banner section from the rewards API through CallLoader. The user
 * type, session id and store code are captured by the lambda passed to the superclass.
 */
package com.welnefen.commerce.remote.livedata

import app.remote.api.RewardsApi
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class DealsSimpleBannerLiveData(private val rewardsService: RewardsApi,
                                private val userType: String,
                                private val citrusSessionId: String,
                                private val storeCode: String) : CallLoader<SimpleBannerSectionJson>({
    createDealsSimpleBannerCall(rewardsService, userType, citrusSessionId, storeCode)
}) {

    companion object {

        /**
         * Called from the superclass constructor argument, so it lives in the companion and takes
         * every value as a parameter instead of reading the instance fields.
         */
        private fun createDealsSimpleBannerCall(rewardsService: RewardsApi,
                                                userType: String,
                                                citrusSessionId: String,
                                                storeCode: String): Call<SimpleBannerSectionJson> {
            return rewardsService.getDealsSimpleBanner(userType, citrusSessionId, storeCode)
        }
    }
}
