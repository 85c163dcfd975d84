/*
 * Holds recommended products for a named item together with their creation time, so callers can
 * drop them after 15 seconds.
 */
package app.checkout

import app.cart.CartProduct
import app.cart.ProductOption
import java.util.concurrent.TimeUnit

class ItemRecommendations(
  val itemName: String,
  val recommendations: List<CartProduct>,
  val productOption: ProductOption?,
  private val timestamp: Long,
) {

  fun isExpired(now: Long): Boolean {
    // A timestamp of 1000 is still fresh at now 16000 and expired at 16001.
    return now > timestamp + CACHE_TTL_MILLIS
  }

  companion object {
    private val CACHE_TTL_MILLIS = TimeUnit.SECONDS.toMillis(15)
  }
}
