/*
 * No-argument function value that asks CartFragment to redirect to the menu.
 */
package com.welnefen.commerce.ui.order.cart.fragment

internal class RedirectToMenuHandler(private val receiver: CartFragment) : () -> Unit {
    override fun invoke() {
        receiver.redirectToMenu()
    }
}
