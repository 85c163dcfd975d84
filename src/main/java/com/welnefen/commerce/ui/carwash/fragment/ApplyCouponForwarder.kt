/*
 * Wraps a CarWashCartFragment as a one-String function. Invoking it passes the coupon string to
 * CarWashCartFragment.applyCouponStatic, with that fragment as the receiver.
 */
package com.welnefen.commerce.ui.carwash.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ApplyCouponForwarder(receiver: CarWashCartFragment?) :
    FunctionReferenceImpl(
        1,
        receiver,
        CarWashCartFragment::class.java,
        "applyCouponRequested",
        "applyCouponRequested(Ljava/lang/String;)V",
        0
    ),
    (String) -> Unit {
    override fun invoke(p: String) {
        CarWashCartFragment.applyCouponStatic((receiver as CarWashCartFragment), p)
    }
}
