package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.OccasionVisibility
import app.checkout.OrderModel

class OccasionSelectionViewModel : ViewModel() {
    var isShownOnce = false
    private val _orderModel: LiveData<LoadResult<OrderModel>> =
        CartRepository.instance.orderModelState()
    /**
     * True only when a loaded order has unresolved fulfillment. A missing order value also counts
     * as false, so the selection prompt stays hidden.
     */
    private val _hasFulfillment: LiveData<Boolean> =
        CartRepository.instance.orderModelState().switchMap {
            val order = it.valueOrNull
            if (order != null && order.hasUnresolvedFulfillment()) MutableState(true) else MutableState(false)
        }
    private val _cartLoadState: LiveData<LoadResult<OrderModel>> =
        CartRepository.instance.cartLoadState()
    private val _occasionSelection = MutableLiveData<OccasionVisibility>().apply {
        value = OccasionVisibility.Companion.invoke()
    }
    /**
     * SHOW and HIDE follow that flag directly. The initial selection value set above never decides
     * visibility itself.
     */
    private val _visibility: LiveData<OccasionVisibility> = Transformations.map(_hasFulfillment) {
        when (it) {
            true -> OccasionVisibility.SHOW
            false -> OccasionVisibility.HIDE
        }
    }
    /**
     * Exposes the same session order state that drives the visibility check.
     */
    val cartModelStateLiveData: LiveData<LoadResult<OrderModel>> get() = _orderModel

    // Re-emits the current visibility whenever the occasion selection changes
    val occasionSelection: LiveData<OccasionVisibility>
        get() = _occasionSelection.switchMap { _visibility }
    val cartLoadState: LiveData<LoadResult<OrderModel>> get() = _cartLoadState
}
