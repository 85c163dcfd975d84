/*
 * Loads category-page sub-menu content by handing CallLoader a lambda that creates a Retrofit
 * Call. The lambda captures the constructor arguments and forwards them to createCall. createCall
 * calls RewardsApi.getSubMenuContent with the page type fixed to "CategoryPage".
 */
package app.remote

import app.remote.api.RewardsApi
import com.welnefen.commerce.remote.json.menu.response.SubMenuContentResponseJson
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class CategoryContentService(
    private val rewardsService: RewardsApi,
    private val userType: String,
    private val productBannerRequestCode: String,
    private val citrusSessionId: String,
    private val storeCode: String,
) : CallLoader<SubMenuContentResponseJson>(
        {
            /**
             * CallLoader receives a factory rather than a ready Call, so a new Call is created
             * each time the lambda is invoked.
             */
            createCall(
                rewardsService = rewardsService,
                userType = userType,
                productBannerRequestCode = productBannerRequestCode,
                citrusSessionId = citrusSessionId,
                storeCode = storeCode,
            )
        },
) {
    companion object {
        /**
         * Every request from this class is sent with this page type, and callers cannot override
         * it.
         */
        private const val CATEGORY_PAGE = "CategoryPage"

        private fun createCall(
            rewardsService: RewardsApi,
            userType: String,
            productBannerRequestCode: String,
            citrusSessionId: String,
            storeCode: String
        ): Call<SubMenuContentResponseJson> {
            // The arguments are positional, so their order must match getSubMenuContent's
            // parameter list; the constant goes in second.
            return rewardsService.getSubMenuContent(
                userType,
                CATEGORY_PAGE,
                productBannerRequestCode,
                citrusSessionId,
                storeCode
            )
        }
    }
}
