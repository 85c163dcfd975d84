/*
 * Holds, in one immutable value, what a product detail screen shows: the chosen variant and
 * qualifiers, quantity and modifiers, price, stock and sale flags, allergens, and sale hours per
 * ordering channel.
 */
package app.customization

import app.model4.ModifierModel
import app.model4.ProductAvailabilityModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree

/**
 * Every property is a val, so a change means a new instance, which the generated copy can build by
 * replacing only the changed fields. Equality and hashCode compare all properties, so instances
 * differing in any one, even the add-to-cart load result, are unequal. Nullable fields such as
 * qualifierTree, selectedVariant, options and productModifiers can be absent, while
 * selectedQualifiers, allergens and the three availability models cannot be null.
 */
data class PdpDisplayModel(
    val pageTitle: String,
    val productHeroImage: ImageSpec,
    val qualifierTree: VariantQualifierTree?,
    val selectedVariant: ProductVariantModel?,
    val selectedQualifiers: Map<String, String>,
    val isNewWingProduct: Boolean,
    val options: List<MenuProductVariantJson>?,
    val selectedQuantity: Int,
    val productModifiers: List<ModifierModel>?,
    val selectedProductModifier: ModifierModel?,
    val calories: String?,
    val description: String,
    val allergens: List<AllergenModel>,
    val isCustomizable: Boolean,
    val customizationSummary: CustomizationSummaryDisplayModel?,
    val displayPrice: CharSequence?,
    val addToCartText: String,
    val isOutOfStock: Boolean,
    val addToCartOperationStatus: LoadResult<Unit>?,
    val isDiscardWarningNecessary: Boolean,
    val dietaryWarningMessage: CharSequence?,
    val isSellableOnline: Boolean,
    val addToCartDisabled: Boolean,
    val alcoholDeliveryErrorMsg: String,
    val occasionType: String,
    val restrictedOccasionTypes: List<String>?,
    val storeSellingRestrictionMessage: String,
    val sellableHoursCurbside: ProductAvailabilityModel,
    val sellableHoursInStore: ProductAvailabilityModel,
    val sellableHoursDelivery: ProductAvailabilityModel,
    val maxQuantity: Int,
)
