/*
 * Carries what a cart product entry shows: name, type, selection state, image, product code with
 * optional variant, optional display price and CaloriesModel details, and an analytics category
 * pair.
 */
package app.cart

import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import app.model4.CaloriesModel

class CartProduct(
  val name: String,
  val productType: String,
  val isSelected: Boolean,
  val image: ImageSpec,
  val productCode: String,
  val variantCode: String?,
  val displayPrice: DisplayPriceModel?,
  val details: CaloriesModel?,
  val analyticsCategories: StringPair,
)
