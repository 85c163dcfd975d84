/*
 * Wraps the order-history request as live data, with the page size given at construction as the
 * only argument sent.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson

class OrderHistoryLiveData(
    services: RetrofitServices,
    pageSize: Int
) :
    SimpleRetrofitCallLiveData<OrderHistoryJson>({
        services.accountService.getOrders(pageSize)
    })
