/*
 * Immutable data class for one add-on option, combining identifying, display, pricing, stock and
 * quantity-limit fields; equality covers all seven properties.
 */
package app.customization

import app.model4.CaloriesModel
import com.welnefen.commerce.ui.common.ImageSpec
import java.math.BigDecimal

data class AddOnModifierModel(
    val calorie: CaloriesModel?,
    val code: String,
    val imageSpec: ImageSpec?,
    val name: String,
    val price: BigDecimal,
    val isOutOfStock: Boolean,
    val maxQuantity: Int
)
