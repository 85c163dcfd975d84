/*
 * Wraps a CarWashCartFragment as a one-String function. Invoking it hands the string to
 * CarWashCartFragment.removeCouponStatic, with that fragment as the receiver.
 */
package com.welnefen.commerce.ui.carwash.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveCouponForwarder(receiver: CarWashCartFragment?) :
    FunctionReferenceImpl(
        1, receiver, CarWashCartFragment::class.java,
        "removeCouponRequested", "removeCouponRequested(Ljava/lang/String;)V", 0
    ), (String) -> Unit {
    override fun invoke(p: String) {
        CarWashCartFragment.removeCouponStatic((receiver as CarWashCartFragment), p)
    }
}
