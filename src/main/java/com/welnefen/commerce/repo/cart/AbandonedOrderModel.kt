package com.welnefen.commerce.repo.cart

import com.welnefen.commerce.ui.order.cart.model.CartId
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

/**
 * The ID of an order that has something in its cart but has not been completed, together with
 * the time it was last updated. The order counts as stale once [STALE_TIMEOUT_MS] has passed
 * since that update.
 */
@JsonClass(generateAdapter = true)
class AbandonedOrderModel(
    val cartId: CartId,
    val lastUpdateTimeMillis: Long,
) {
    companion object {
        // 6 hours
        private val STALE_TIMEOUT_MS = TimeUnit.HOURS.toMillis(6)
    }

    fun isStale(nowMillis: Long): Boolean {
        // Strictly greater, so exactly six hours after the update still counts as fresh. For an
        // update at 0 ms, the order is stale from 21,600,001 ms.
        return nowMillis > lastUpdateTimeMillis + STALE_TIMEOUT_MS
    }
}
