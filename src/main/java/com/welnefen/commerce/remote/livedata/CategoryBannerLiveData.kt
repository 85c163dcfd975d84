/*
 * Fetches the simple banner section for a category page from the rewards API, passing CallLoader a
 * lambda that captures the constructor arguments. The last constructor argument, named code, is
 * forwarded as the store code.
 */
package com.welnefen.commerce.remote.livedata

import app.remote.api.RewardsApi
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class CategoryBannerLiveData(private val rewardsService: RewardsApi,
                             private val userType: String,
                             private val productBannerRequestCode: String,
                             citrusSessionId: String,
                             code: String) : CallLoader<SimpleBannerSectionJson>({
    createCategoryBannerCall(rewardsService, userType, productBannerRequestCode, citrusSessionId, code)
}) {

    companion object {
        /**
         * Fixed page identifier sent as the second argument of getPlpSimpleBanner on every request
         * from this loader.
         */
        private const val CATEGORY_PAGE = "CategoryPage"
        /**
         * Kept in the companion so the superclass constructor argument can call it before the
         * instance exists; each invocation asks the rewards service for a new Call.
         */
        private fun createCategoryBannerCall(rewardsService: RewardsApi,
                                             userType: String,
                                             productBannerRequestCode: String,
                                             citrusSessionId: String,
                                             storeCode: String): Call<SimpleBannerSectionJson> {
            return rewardsService.getPlpSimpleBanner(userType, CATEGORY_PAGE, productBannerRequestCode, citrusSessionId, storeCode)
        }
    }
}
