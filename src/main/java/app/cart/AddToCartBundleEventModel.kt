/*
 * Gathers, from one cart entry and one product bundle, a display name, a product code, a parsed
 * price and three add-to-cart analytics payloads. All of them are fixed once in the init block.
 * The name and price come from the cart entry, while the code, quantity and currency come from the
 * bundle.
 */
package app.cart

import com.welnefen.commerce.analytics.AddToCartEventModel
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.SfmcCartParam
import java.math.BigDecimal

class AddToCartBundleEventModel(
  cartEntry: CartProductEntryModel,
  productItem: ProductBundleModel,
) {
  val productName: String
  val productCode: String
  val price: BigDecimal?
  val cartEvent: AddToCartEventModel
  val bundleEvent: AnalyticsEvent
  val productEvent: SfmcCartParam

  init {
    /** Variables */
    productName = cartEntry.name
    productCode = productItem.productCode

    // This stays null when parsing yields null, whereas the Double-typed event prices below fall
    // back to 0.0.
    price = AmountParser.parse(cartEntry.displayPrice)
    /** Analytics Events */
    cartEvent = AddToCartEventModel(
      cartEntry.code,
      cartEntry.name,
      productItem.quantity,
      AmountParser.parse(cartEntry.displayPrice)?.toDouble() ?: 0.0,
      productItem.currency,
      productItem.occasion.name,
    )

    // With base code B1 and entry code B1-L, the item reports code B1 and variant B1-L. Without a
    // base code, it reports the entry code and a null variant.
    bundleEvent = AnalyticsEvents.addToCart(
      productItem.occasion,
      productItem.isCurbsidePickup,
      productItem.isSignedIn,
      ProductItem(
        productCode = cartEntry.baseProductCode ?: cartEntry.code,
        variant = cartEntry.baseProductCode?.let { cartEntry.code },
        productName = cartEntry.name,
        categories = cartEntry.analyticsCategories,
        price = AmountParser.parse(cartEntry.displayPrice),
      ),
      productItem.quantity,
    )

    productEvent = SfmcCartParam(
      productName = cartEntry.name,
      quantity = productItem.quantity,
      price = AmountParser.parse(cartEntry.displayPrice)?.toDouble() ?: 0.0,
      productCode = productItem.productCode,
    )
  }

}
