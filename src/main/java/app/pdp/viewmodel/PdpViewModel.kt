package app.pdp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.customization.AddOnModifierModel
import app.customization.CustomizableModifierModel
import app.model4.ProductAvailabilityModel
import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.logic.PdpStateLogic

class PdpViewModel(
    initialProductCode: String,
    variantCode: String?,
    response: ChoiceResponse<String>?,
    snapshot: CartSnapshot? = null,
    val quantity: Int,
    val initialPosition: Int
): ViewModel() {

    /**
     * Arguments go in a different order than the constructor takes them: quantity comes before
     * snapshot here.
     */
    val workingState: PdpStateLogic = PdpStateLogic(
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

    /** The blocking error dialog of a product with errors is shown once, also across view recreation. */
    var errorDialogShown = false

    /** The customization summary in the footer: expanded or folded. */
    val summaryExpanded = MutableLiveData<Boolean>()

    /** The add-ons (sauces) the user picked, one entry per unit, and the choice of none. */
    val addedSauces = MutableLiveData<ArrayList<CustomizableModifierModel>>()
    val noSauceSelected = MutableLiveData<Boolean>()

    /** The add-ons as the cart request carries them: one line per add-on code with its count. */
    var selectedAddOns: List<AddOnRequestJson>? = null
        private set

    var totalAddOnQuantity: Int = 0
        private set

    val hasSauceSelection: Boolean
        get() = noSauceSelected.value == true || !addedSauces.value.isNullOrEmpty()

    val modifierCount: Int
        get() = workingState.value?.valueOrNull?.activeModifiers?.size ?: 0

    fun selectQuantity(quantity: Int) = workingState.setQuantity(quantity)

    fun setAddOnQuantity(quantity: Int) {
        totalAddOnQuantity = quantity
    }

    fun updateSauces(sauces: List<CustomizableModifierModel>) {
        val addOns = sauces.groupingBy { it.modifierCode }.eachCount().map { (code, count) -> AddOnRequestJson(code, count) }
        selectedAddOns = addOns
        workingState.setAddOns(addOns)
    }

    fun setNoSauce(noSauce: Boolean) {
        if (noSauce) {
            selectedAddOns = emptyList()
        }
    }

}
