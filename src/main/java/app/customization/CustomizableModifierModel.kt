/*
 * Holds one customizable modifier's codes, image, optional price, coverage types, variants with a
 * required default, allergens, sort position and stock flag.
 */
package app.customization

import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.welnefen.commerce.ui.order.pdp.model.ModifierCoverageType

/**
 * imageSpec, groupConstraints and defaultVariant have no defaults, so every construction must pass
 * them; isNewWingProduct, the only var, can change after construction and then changes equals and
 * hashCode.
 */
data class CustomizableModifierModel(
    val modifierName: String = "",
    val modifierCode: String = "",
    val groupCode: String = "",
    val description: String? = "",
    val imageSpec: ImageSpec,
    val addDisplayPrice: DisplayPriceModel? = null,
    val coverageTypes: List<ModifierCoverageType>? = listOf(),
    val groupConstraints: ModifierGroupConstraints,
    val variants: List<ModifierVariantModel> = listOf(),
    val defaultVariant: ModifierVariantModel,
    val defaultCoverageType: ModifierCoverageType? = null,
    val allergens: List<AllergenModel> = listOf(),
    val sortOrdinal: Int = 0,
    val isInStock: Boolean = false,
    var isNewWingProduct:Boolean = false,
    val modifierCalories: String = ""
)
