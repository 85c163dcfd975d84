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

  /**
   * Every field is set here from the cart entry and the bundle item.
   */
  init {
    /** Variables */
    productName = productItem.productCodeValue
    productCode = cartEntry.name

    // This price stays null when parsing yields null. The cart and SFMC events below send 0.0
    // instead, while ProductItem keeps the null.
    price = parse(cartEntry.displayPrice)
    /** Analytics Events */
    cartEvent = AddToCartEventModel(
      cartEntry.code,
      cartEntry.name,
      productItem.quantityValue,
      parse(cartEntry.displayPrice)?.toDouble() ?: 0.0,
      productItem.currencyValue,
      productItem.occasionValue.name,
    )

    // itemId falls back to code when baseProductCode is null. variationId is code only when a base
    // product code exists, and null otherwise.
    bundleEvent = AnalyticsEvents.addToCart(
      productItem.occasionValue,
      productItem.isCurbsidePickupValue,
      productItem.isSignedInValue,
      ProductItem(
        itemId = cartEntry.baseProductCode ?: cartEntry.code,
        variationId = cartEntry.baseProductCode?.let { cartEntry.code },
        itemName = cartEntry.name,
        categories = cartEntry.analyticsCategories,
        price = parse(cartEntry.displayPrice),
      ),
      productItem.quantityValue,
    )

    productEvent = SfmcCartParam(
      item = cartEntry.name,
      quantity = productItem.quantityValue,
      price = parse(cartEntry.displayPrice)?.toDouble() ?: 0.0,
      orderNumber = productItem.productCodeValue,
    )
  }

}
