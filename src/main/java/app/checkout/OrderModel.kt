package app.checkout

import app.cart.CartModel2
import app.cart.CartProduct
import com.welnefen.commerce.repo.CartRepository

/**
 * Equality covers cartRecommendations too, and CartProduct compares by identity.
 */
data class OrderModel(
  val cartModelValue: CartModel2,
  val orderFulfillmentValue: CartRepository.StoreDetails,
  val warnings: List<CartWarning>,
  val cartRecommendations: List<CartProduct>,
) {

  // Returns true if the cart has an id and the fulfillment store has a non-blank postal code
  fun hasCartAndStorePostalCode(): Boolean {
    val hasCart = cartModelValue.cartId != null
    // A null, empty or whitespace-only postal code counts as missing.
    val hasPostalCode = !orderFulfillmentValue.storeInfo.address.zipCode.isNullOrBlank()
    return hasCart && hasPostalCode
  }
}
