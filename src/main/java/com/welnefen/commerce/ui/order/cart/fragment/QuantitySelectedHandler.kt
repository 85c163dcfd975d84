package com.welnefen.commerce.ui.order.cart.fragment

/**
 * Adapts onQuantitySelected to a function value; all three arguments pass unchanged.
 */
internal class QuantitySelectedHandler(private val receiver: CartFragment) : (Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int) {
        receiver.onQuantitySelected(p1, p2, p3)
    }
}
