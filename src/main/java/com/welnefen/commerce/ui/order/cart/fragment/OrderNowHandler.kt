/*
 * No-argument function value that triggers CartFragment's order-now selection.
 */
package com.welnefen.commerce.ui.order.cart.fragment

internal class OrderNowHandler(private val receiver: CartFragment) : () -> Unit {
    override fun invoke() {
        receiver.orderNowSelected()
    }
}
