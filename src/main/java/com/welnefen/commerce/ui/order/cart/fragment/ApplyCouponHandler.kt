/*
 * Function value that passes an entered coupon code straight to CartFragment's apply request.
 */
package com.welnefen.commerce.ui.order.cart.fragment

internal class ApplyCouponHandler(private val receiver: CartFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        receiver.applyCouponRequested(code)
    }
}
