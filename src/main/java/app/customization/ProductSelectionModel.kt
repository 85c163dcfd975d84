package app.customization

import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.logic.VariantSelector
import com.welnefen.commerce.ui.order.pdp.model.ActiveModifier
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import java.math.BigDecimal
import app.model4.ModifierModel
import app.model4.ProductModel

/**
 * Represents the selection state of a product, including its detailed information,
 * modifiers, pricing model, and selection-related properties.
 */
class ProductSelectionModel(
    var productModel: ProductModel,
    val productVariant: ProductVariantModel?,
    val productDetailModel: ModifierModel?,
    val modifiersModel: CustomizableProductModifiersModel?,
    val activeModifiers: List<ActiveModifier>,
    val priceModel: VariantSelector?,
    val quantity: Int,
    val totalPrice: BigDecimal?,
    val isSelectable: Boolean,
    val dataResult: LoadResult<Unit>?,
    val isEligible: Boolean,
    val isRestricted: Boolean,
    val isOnSale: Boolean,
    val removedModifiers: List<ActiveModifier>?,
)
