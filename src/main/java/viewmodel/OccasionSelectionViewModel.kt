package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.extensions.map
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.occasion.occasionselection.OccasionVisibility
import app.checkout.OrderModel

class OccasionSelectionViewModel : ViewModel() {
    private var shownOnce = false
    val isShownOnce: Boolean get() = shownOnce
    private val _orderModel: LiveData<LoadResult<OrderModel>> =
        CartRepository.instance.result
    /**
     * True only when a loaded order has a cart and a store with a postal code. A missing order
     * value also counts as false, so the selection prompt stays hidden.
     */
    private val _hasFulfillment: LiveData<Boolean> =
        CartRepository.instance.result.switchMap {
            val order = it.valueOrNull
            if (order != null && order.hasCartAndStorePostalCode()) MutableState(true) else MutableState(false)
        }
    private val _cartLoadState: LiveData<LoadResult<OrderModel>> =
        CartRepository.instance.result
    private val _occasionSelection = MutableLiveData<OccasionVisibility>().apply {
        value = OccasionVisibility.default
    }
    /**
     * SHOW and HIDE follow that flag directly. The initial selection value set above never decides
     * visibility itself.
     */
    private val _visibility: LiveData<OccasionVisibility> = _hasFulfillment.map {
        when (it) {
            true -> OccasionVisibility.SHOW
            false -> OccasionVisibility.HIDE
        }
    }
    /**
     * Exposes the same session order state that drives the visibility check.
     */
    val storeResult: LiveData<LoadResult<OrderModel>> get() = _orderModel

    // Re-emits the current visibility whenever the occasion selection changes
    fun observeOccasion(): LiveData<OccasionVisibility> = _occasionSelection.switchMap { _visibility }
    val storeLoad: LiveData<LoadResult<OrderModel>> get() = _cartLoadState

    fun setShownOnce(shown: Boolean) {
        shownOnce = shown
    }
}
