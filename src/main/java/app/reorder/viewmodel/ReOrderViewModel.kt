/*
 * Exposes order history for reordering, together with a load state driven by a loading flag.
 * reorderState feeds order-history results through switchMapResult into switchOnLoading, which
 * maps isLoading through toLoadingState, so the state follows the flag rather than the history
 * contents.
 */
package app.reorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.ui.model.account.OrderHistoryModel
import app.orders.OrderHistoryRepository
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository

class ReOrderViewModel : ViewModel() {

    val reorderItems = OrderHistoryRepository.instance.getOrderHistory()
    val accountRepository = PersonalInfoRepository.instance
    /**
     * Starts false, which toLoadingState turns into SuccessState(Unit).
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    val reorderState = reorderItems.switchMapResult(::switchOnLoading)

    private fun switchOnLoading(orderHistory: OrderHistoryModel): LiveData<LoadResult<Unit>> {
        return isLoading.map(::toLoadingState)
    }

    // While loading, the state is empty; otherwise it succeeds with no payload.
    private fun toLoadingState(value: Boolean?): LoadResult<Unit> {
        // A null flag also yields success.
        return if (value == true) EmptyState() else SuccessState(Unit)
    }
}
