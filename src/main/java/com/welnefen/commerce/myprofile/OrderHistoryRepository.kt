/*
 * Builds a LiveData of the user's order history by chaining three sources: the API services, the
 * login state and a local refresh signal. Each switchMapResult stage runs only after its source
 * has a successful result, and a new value from any outer source rebuilds the stages inside it.
 * Logged-in users get a new OrderHistoryLiveData whose JSON is converted to an OrderHistoryModel,
 * while logged-out users get an idle result. Calling refresh re-emits the signal so the innermost
 * stage runs again.
 */
package com.welnefen.commerce.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SingletonLiveData
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.OrderHistoryLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.converter.OrderHistoryConverter
import com.welnefen.commerce.ui.model.account.OrderHistoryModel

class OrderHistoryRepository private constructor() {

    companion object {
        /**
         * Shared instance; the private constructor makes this the only way to obtain one.
         */
        var instance = OrderHistoryRepository()
    }

    private val servicesLd = ApiClientProvider.servicesLiveData

    private val loggedInLd = AccountRepository.getInstance().loggedInState

    // Emitting a new value re-triggers the order history load.
    private val refreshSignalLd = MutableLiveData<LoadResult<Unit>>().apply {
        // Starts with a successful value so the innermost stage runs on the first pass instead of
        // waiting for refresh.
        value = SuccessfulResult(Unit)
    }

    internal fun getMockFileName(mockMode: String) = ""

    private fun getOrderHistoryLd(services: RetrofitServices, pageSize: Int): LiveData<LoadResult<OrderHistoryJson>> =
            OrderHistoryLiveData(services, pageSize)

    fun createPastOrdersListLd(pageSize: Int = 10): LiveData<LoadResult<OrderHistoryModel>> =
            // 1st: services... Run after servicesLd has a successful result.
            servicesLd.switchMapResult { services ->

                // 2nd: login status... Run after loggedInLd has a successful result.
                loggedInLd.switchMapResult { loggedIn ->

                    // 3rd: refresh signal... Run after refreshSignalLd has a successful result.
                    refreshSignalLd.switchMapResult {
                        // Logged-out users get IdleState, and no OrderHistoryLiveData is
                        // created.
                        if (loggedIn) {
                            // Every emission reaching this stage builds a new OrderHistoryLiveData
                            // with the given pageSize.
                            getOrderHistoryLd(services, pageSize).mapResult { orderHistoryJson ->
                                SuccessfulResult(OrderHistoryConverter.convertOrderHistory(orderHistoryJson))
                            }
                        } else {
                            SingletonLiveData<LoadResult<OrderHistoryModel>>(IdleState())
                        }
                    }
                }
            }

    fun refresh() {
        // Assigning value must happen on the main thread; the new emission re-runs the innermost
        // stage with the current services and login state.
        refreshSignalLd.value = SuccessfulResult(Unit)
    }
}
