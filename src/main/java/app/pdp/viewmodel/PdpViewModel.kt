package app.pdp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.customization.AddOnModifierModel
import app.model4.ProductAvailabilityModel
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.logic.PdpStateLogic

class PdpViewModel(
    initialProductCode: String,
    variantCode: String?,
    response: ChoiceResponse<String>?,
    snapshot: CartSnapshot? = null,
    quantity: Int,
    val initialPosition: Int
): ViewModel() {

    /**
     * Arguments go in a different order than the constructor takes them: quantity comes before
     * snapshot here.
     */
    val logic: PdpStateLogic = PdpStateLogic(
        initialProductCode,
        variantCode,
        response,
        quantity,
        snapshot
    )

    var pages: ArrayList<AddOnModifierModel>? = null
    val pagesLiveData = MutableLiveData<ArrayList<AddOnModifierModel>>()

    /**
     * Seeded with false so observers get a value as soon as they subscribe.
     */
    val loadingLiveData = MutableLiveData<Boolean>().apply { value = false }

    val initialPositionLiveData = MutableLiveData<Int>().apply { value = initialPosition }

    var pageIndex: Int = 0

    var selectedItem: PdpAdapter.AdapterState? = null

    var detail: ProductAvailabilityModel? = null

    var canLoadMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var loaded = false

    /**
     * Starts at -1, which is never a valid list index.
     */
    var selectedIndex: Int = -1

    var busy: Boolean = false

}
