/*
 * Bundles a cart, its car wash fulfillment details and any cart warnings for one order.
 */
package app.checkout

import app.cart.CartModel2
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2

data class CarWashOrderModel(
  val cartModel: CartModel2,
  val orderFulfillment: CarWashRepository2.CartDetails,
  val warnings: List<CartWarning>,
)
