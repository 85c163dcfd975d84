/*
 * Loads one page of charities that match a query through CallLoader, with the companion building
 * the order-service call at a fixed page size of 15; it also exposes a mock JSON asset path.
 */
package com.welnefen.commerce.ui.rewards.livedata

import com.welnefen.commerce.remote.json.rewards.response.CharityListJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class CharityListLiveData (private val services: RetrofitServices, private val query: String, private val page: Int)
    : CallLoader<CharityListJson>({ createCall(services, page, query) }) {

    companion object {
        const val MIN_QUERY_LENGTH = 3
        const val PAGE_SIZE = 15

        private fun createCall(services: RetrofitServices, page: Int, query: String) : Call<CharityListJson> {
            // Arguments reach getCharities in the order page, size, query, which is not the
            // constructor's order.
            return services.orderService.getCharities(page, PAGE_SIZE, query)
        }

        fun getMockJsonPath() = "mockJson/rewards/rewards_charity.json"
    }
}
