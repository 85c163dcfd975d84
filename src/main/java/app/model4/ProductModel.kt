package app.model4

import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.menu.response.MenuProductVariantJson
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import commerce.ui.model.AmenityModel
import java.math.BigDecimal

/**
 * Model for display of a product in a list of products
 */
open class ProductModel(
    var code: String,
    val name: String,
    val productType: String,
    val description: String,
    val plpDescription: String,
    val promoted: Boolean,
    val ageRestricted: Boolean,
    val customizable: Boolean,
    val featured: Boolean,
    val modifiers: List<ModifierModel>,
    var variants: List<MenuProductVariantJson>?,
    val imageSpec: ImageSpec,
    val promotion: CaloriesModel?,
    val attributes: Pair<String, String>?,
    val allergens: List<AllergenModel>,
    val displayPrice: DisplayPriceModel?,
    val price: BigDecimal?,
    val taxable: Boolean,
    val seasonal: Boolean,
    val onSale: Boolean,
    val onlineOnly: Boolean,
    val occasionType: String,
    val tags: List<String>?,
    val hybrisErrors: List<HybrisErrorJson>?,
    val storeSellingRestrictionMessage: String,
    val sellableHoursCurbside: ProductAvailabilityModel,
    val sellableHoursInStore: ProductAvailabilityModel,
    val sellableHoursDelivery: ProductAvailabilityModel,
    val analyticsCategories: StringPair,
    val maxQuantity: Int,
    val plpCtaText: String,
    val alcoholDeliveryErrorMsg: String,
    val coupons: List<AmenityModel>?,
    val imageUrl: String?,
    var customLabel: String?,
    val visible: Boolean
)
