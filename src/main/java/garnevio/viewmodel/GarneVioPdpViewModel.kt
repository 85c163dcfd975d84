/*
 * Builds product detail state by chaining LiveData stages. The first stage collects this product's
 * variant codes from the repository's loaded PLP result. The next fetches the menu product and
 * filters it to those variants. The last attaches that product to the PdpStateLogic selection.
 * loadProduct is the entry point. A stage that meets a non-success result returns an empty
 * LiveData, so the stages after it receive nothing. Other fields hold mutable screen state such as
 * selection, quantity, expansion and loading flags.
 */
package garnevio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welnefen.commerce.data.ChoiceResponse
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.extensions.switchMap
import com.welnefen.commerce.repo.GarneVioRepository
import com.welnefen.commerce.ui.order.cart.model.CartSnapshot
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.pdp.adapter.PdpAdapter
import com.welnefen.commerce.ui.order.pdp.logic.PdpStateLogic

import app.customization.CustomizableModifierModel
import app.customization.ProductSelectionModel

import app.model4.GarneVioHeaderModel
import app.model4.ProductAvailabilityModel
import app.model4.ProductModel
import app.model4.ProductSection

class GarneVioPdpViewModel(
    initialProductCode: String,
    variantCode: String?,
    choiceResponse: ChoiceResponse<String>?,
    existingCartSnapshot: CartSnapshot? = null,
    quantity: Int,
    maxQuantity: Int,
) : ViewModel() {

    val productCode = initialProductCode
    val itemsLiveData: MutableLiveData<ArrayList<CustomizableModifierModel>> = MutableLiveData()
    var selectedItem: ProductAvailabilityModel? = null
    var selectedIndex = -1
    val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts at 0; the constructor's quantity argument reaches only pdpLogic, because in
     * initializers the parameter name takes precedence over this property.
     */
    var quantity = 0
    val maxQuantity = maxQuantity
    var items: ArrayList<CustomizableModifierModel>? = null
    var productModel: ProductModel? = null
    var selectedOption: PdpAdapter.AdapterState? = null
    var isExpanded = false
    val pdpLogic = PdpStateLogic(
        initialProductCode,
        variantCode,
        choiceResponse,
        quantity,
        existingCartSnapshot
    )
    val quantityLiveData = MutableLiveData<Int>().apply { value = maxQuantity }
    var addToCartEnabled = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Taken once at construction and never updated when the repository result changes later.
     */
    val productInfo: GarneVioHeaderModel? =
        GarneVioRepository.instance.result.value?.valueOrNull?.header

    /**
     * Collects the variant codes of this product from the loaded PLP.
     * Emits nothing unless the PLP result succeeded and has a header.
     */
    private fun fetchPlpVariantCodes(): LiveData<List<String>> = GarneVioRepository.instance.result.switchMap { plpModelResult ->
        if (plpModelResult is SuccessState<ProductSection> && plpModelResult.valueOrNull?.header != null) {
            // A variant with no code is added as an empty string; if the product is not in the
            // PLP, the emitted list is empty.
            val listOfVariantsIds = arrayListOf<String>()
            val currentProduct = plpModelResult.data.products.find { it.code == productCode }
            currentProduct?.let { product ->
                product.variants?.forEach { variant ->
                    listOfVariantsIds.add(variant.code.orEmpty())
                }
            }
            MutableLiveData<List<String>>(listOfVariantsIds)
        } else {
            // This LiveData never holds a value, so any switchMap stage chained after it emits
            // nothing.
            MutableLiveData<List<String>>()
        }
    }

    /**
     * Re-wraps each emitted list in a new LiveData without transforming it.
     */
    private fun fetchVariantCodeList() = fetchPlpVariantCodes().switchMap { listOfVariantsIds ->
        MutableLiveData(listOfVariantsIds)
    }

    // Attaches the given product model to the working selection state
    private fun fetchWorkingState(productModel: ProductModel?): LiveData<ProductSelectionModel> = this.pdpLogic.switchMap { workingState ->
        if (workingState is SuccessState<ProductSelectionModel>) {
            // Mutates the working-state object in place rather than copying it; a null
            // productModel leaves its current model unchanged.
            productModel?.let { productModel ->
                workingState.data.productModel = productModel
            }

            MutableState(workingState.data)
        } else {
            MutableLiveData<ProductSelectionModel>()
        }
    }

    // Keeps only the product variants whose codes are in variantsId
    private fun fetchProductForVariants(variantsId: List<String>): LiveData<ProductModel> =
        MenuRepository.getInstance().getProductByCode(productCode).switchMap { result ->
            if (result is SuccessState<ProductModel>) {
                val product = result.data
                // Drops variants whose code is not listed; for example, variants A and B filtered
                // by [B] leave only B, and an empty list removes every variant.
                val filteredProduct =
                    product.variants?.filter { variant -> variantsId.contains(variant.code) }?.toList()
                // Overwrites the variants on the product object returned by the repository.
                product.variants = filteredProduct
                MutableState(product)
            } else {
                MutableLiveData<ProductModel>()
            }
        }

    /**
     * The second switchMap ignores the outer list and reads the codes again through
     * fetchVariantCodeList. The returned LiveData emits only after the PLP, the menu product and
     * pdpLogic all report success.
     */
    fun loadProduct() = fetchPlpVariantCodes().switchMap { fetchVariantCodeList() }.switchMap { fetchProductForVariants(it) }.switchMap { productModel ->
        fetchWorkingState(productModel)
    }
}
