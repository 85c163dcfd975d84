/*
 * Loads one page of the account's order history through CallLoader, with the page number captured
 * by the lambda and passed straight to getOrders.
 */
package com.welnefen.commerce.remote.livedata

import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import retrofit2.Call

class OrderHistoryLiveData(services: RetrofitServices, page: Int) : CallLoader<OrderHistoryJson>({
    createOrderHistoryCall(services, page)
}) {

    companion object  {
        private fun createOrderHistoryCall(services: RetrofitServices,
                                          page: Int): Call<OrderHistoryJson> = services.accountService.getOrders(page)
    }
}
