package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.ProductItem

/**
 * Adapts addToCartRequested to a function value; arguments pass through unchanged.
 */
internal class AddToCartHandler(private val receiver: CartFragment) : (String, Int, ProductItem) -> Unit {
    override fun invoke(p1: String, p2: Int, p3: ProductItem) {
        receiver.addToCartRequested(p1, p2, p3)
    }
}
