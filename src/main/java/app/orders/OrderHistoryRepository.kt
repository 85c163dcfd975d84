/*
 * Exposes order history as a LiveData of load results built from three nested switchMapResult
 * layers: the services source, then the loggedInState flag, then a refresh trigger. When the flag
 * is true, OrderHistoryLiveData fetches with the given limit and mapResult converts the JSON
 * through OrderHistoryConverter. Otherwise an IdleState is emitted. refresh() writes to the
 * innermost trigger. The companion holds one shared instance.
 */
package app.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.ui.model.account.OrderHistoryModel
import com.welnefen.commerce.data.FileLoadLiveData
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.json.account.response.OrderHistoryJson
import com.welnefen.commerce.remote.livedata.OrderHistoryLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.converter.OrderHistoryConverter

class OrderHistoryRepository private constructor() {

    private val servicesState = ApiClientProvider.servicesLiveData
    private val mockModeState = AccountRepository.getInstance().loggedInState
    /**
     * Seeded with SuccessState(Unit) so the innermost layer has a value from the start; refresh()
     * assigns the same kind of value again.
     */
    private val refreshTrigger = MutableLiveData<LoadResult<Unit>>().apply {
        value = SuccessState(Unit)
    }
    fun getOrderHistory(limit: Int = 10): LiveData<LoadResult<OrderHistoryModel>> =
        servicesState.switchMapResult { services ->
            mockModeState.switchMapResult { mockMode ->
                refreshTrigger.switchMapResult {
                    // mockMode is the loggedInState value. True fetches and converts, false yields
                    // an idle result.
                    if (mockMode) {
                        fetchOrderHistory(services, limit)
                            .mapResult { orderHistoryJson ->
                                SuccessState(OrderHistoryConverter.convertOrderHistory(orderHistoryJson))
                            }
                    } else {
                        // Wrapped in MutableState so both branches return a LiveData of the same
                        // result type.
                        MutableState<LoadResult<OrderHistoryModel>>(IdleState())
                    }
                }
            }
        }

    /**
     * Assigning value on MutableLiveData must happen on the main thread; each assignment is
     * dispatched to active observers even when equal to the previous one.
     */
    fun refresh() {
        refreshTrigger.value = SuccessState(Unit)
    }

    private fun createMockSource(mockMode: String): LiveData<LoadResult<OrderHistoryJson>> =
        FileLoadLiveData(resolveMockMode(mockMode), OrderHistoryJson::class.java)

    private fun resolveMockMode(mockMode: String): String = ""

    private fun fetchOrderHistory(services: RetrofitServices, limit: Int): LiveData<LoadResult<OrderHistoryJson>> =
        OrderHistoryLiveData(services, limit)

    companion object {
        // Created eagerly with the companion, and declared var so it can be reassigned.
        var instance: OrderHistoryRepository = OrderHistoryRepository()
    }
}
