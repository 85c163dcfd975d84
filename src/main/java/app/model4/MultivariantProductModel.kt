/*
 * Extends ProductModel with a product's variants and the qualifier groups and tree used to choose
 * among them. The constructor forwards nearly every argument to ProductModel, with three changes.
 * Menu variants are passed as a new mutable list, one superclass argument is fixed to null, and a
 * null showDeliveryCaution becomes false. The four variant arguments are not passed up and are
 * kept only in this subclass. findVariantByCode looks a variant up in them.
 */
package app.model4

import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.welnefen.commerce.ui.order.plp.model.ProductVariantModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierGroupModel
import com.welnefen.commerce.ui.order.plp.model.VariantQualifierTree

import commerce.ui.model.AmenityModel

import java.math.BigDecimal

/**
 * Arguments not declared as properties are kept only through ProductModel. The four variant
 * arguments are the exception: they are copied into the properties below.
 */
class MultivariantProductModel(
    code: String,
    name: String,
    productType: String,
    description: String,
    plpDescription: String,
    promoted: Boolean,
    ageRestricted: Boolean,
    menuVariants: List<MenuProductVariantJson>?,
    customizable: Boolean,
    featured: Boolean,
    modifiers: List<ModifierModel>,
    imageSpec: ImageSpec,
    calories: CaloriesModel?,
    temperature: Pair<String, String>?,
    allergens: List<AllergenModel>,
    displayPrice: DisplayPriceModel?,
    price: BigDecimal?,
    taxable: Boolean,
    seasonal: Boolean,
    onSale: Boolean,
    availableOnline: Boolean,
    occasionType: String,
    gtins: List<String>?,
    storeSellingRestrictionMessage: String,
    sellableHoursCurbside: ProductAvailabilityModel,
    sellableHoursInStore: ProductAvailabilityModel,
    sellableHoursDelivery: ProductAvailabilityModel,
    maxQuantity: Int,
    plpCtaText: String,
    alcoholDeliveryErrorMsg: String,
    analyticsCategories: StringPair,
    variants: List<ProductVariantModel>,
    variantGroupName: String?,
    variantQualifierGroups: List<VariantQualifierGroupModel>,
    variantQualifierTree: VariantQualifierTree,
    amenities: List<AmenityModel>?,
    tagText: String?,
    deliveryWarning: String?,
    showDeliveryCaution: Boolean?
) : ProductModel(
    code,
    name,
    productType,
    description,
    plpDescription,
    promoted,
    ageRestricted,
    customizable,
    featured,
    modifiers,
    menuVariants?.toMutableList(),
    imageSpec,
    calories,
    temperature,
    allergens,
    displayPrice,
    price,
    taxable,
    seasonal,
    onSale,
    availableOnline,
    occasionType,
    gtins,
    null,
    storeSellingRestrictionMessage,
    sellableHoursCurbside,
    sellableHoursInStore,
    sellableHoursDelivery,
    analyticsCategories,
    maxQuantity,
    plpCtaText,
    alcoholDeliveryErrorMsg,
    amenities,
    tagText,
    deliveryWarning,
    showDeliveryCaution ?: false
) {
    // Stores the constructor's variants argument under a different name.
    val productVariants: List<ProductVariantModel> = variants
    val variantGroupName: String? = variantGroupName
    val variantQualifierGroups: List<VariantQualifierGroupModel> = variantQualifierGroups
    val variantQualifierTree: VariantQualifierTree = variantQualifierTree

    // Scans the list in order and returns the first variant with a matching code. It returns null
    // if none matches or the list is empty.
    fun findVariantByCode(code: String): ProductVariantModel? {
        return productVariants.find { variantModel ->
            variantModel.code == code
        }
    }
}
