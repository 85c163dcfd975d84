package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.RemoveFromCartParameters

/**
 * Adapts onRemoveRequested to a function value; arguments pass through unchanged.
 */
internal class RemoveRequestHandler(private val receiver: CartFragment) : (Int, RemoveFromCartParameters) -> Unit {
    override fun invoke(p1: Int, p2: RemoveFromCartParameters) {
        receiver.onRemoveRequested(p1, p2)
    }
}
