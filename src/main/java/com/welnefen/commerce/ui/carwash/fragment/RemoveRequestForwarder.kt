/*
 * Wraps a CarWashCartFragment as a one-Int function. Invoking it passes the Int to
 * CarWashCartFragment.removeCartItemStatic, with that fragment as the receiver.
 */
package com.welnefen.commerce.ui.carwash.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveRequestForwarder(receiver: CarWashCartFragment?) :
    FunctionReferenceImpl(
        1,
        receiver,
        CarWashCartFragment::class.java,
        "onRemoveRequested",
        "onRemoveRequested(I)V",
        0
    ),
    (Int) -> Unit {
    override fun invoke(p: Int) {
        CarWashCartFragment.removeCartItemStatic((receiver as CarWashCartFragment), p)
    }
}
