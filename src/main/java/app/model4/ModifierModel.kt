package app.model4

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import java.math.BigDecimal

/**
 * Model of a modifier option for a product.
 */
class ModifierModel(
    val modifierCode: String,
    val modifierName: String,
    val displayPrice: DisplayPriceModel?,
    val price: BigDecimal?,
    val required: Boolean,
    val allergens: List<AllergenModel>,
    val quantity: Int,
    val defaultSelected: Boolean
)
