package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.AnalyticsProduct

/**
 * Adapts addToCartRequested to a function value; arguments pass through unchanged.
 */
internal class AddToCartHandler(private val receiver: CartFragment) : (String, Int, AnalyticsProduct) -> Unit {
    override fun invoke(p1: String, p2: Int, p3: AnalyticsProduct) {
        receiver.addToCartRequested(p1, p2, p3)
    }
}
