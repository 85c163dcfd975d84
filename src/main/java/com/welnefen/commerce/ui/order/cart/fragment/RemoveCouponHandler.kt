/*
 * Function value passing a coupon code to CartFragment's remove-coupon request.
 */
package com.welnefen.commerce.ui.order.cart.fragment

internal class RemoveCouponHandler(private val receiver: CartFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        receiver.removeCouponRequested(code)
    }
}
