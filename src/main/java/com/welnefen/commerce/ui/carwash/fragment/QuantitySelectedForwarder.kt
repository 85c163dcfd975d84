/*
 * Exposes a CarWashCartFragment as a three-Int function. It passes its three arguments, in the
 * same order, to CarWashCartFragment.updateCartItemStatic with the fragment as the receiver.
 */
package com.welnefen.commerce.ui.carwash.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CarWashCartFragment.onQuantitySelected.
internal class QuantitySelectedForwarder(receiver: CarWashCartFragment?) :
    FunctionReferenceImpl(
        3, receiver, CarWashCartFragment::class.java,
        "onQuantitySelected", "onQuantitySelected(III)V", 0
    ), (Int, Int, Int) -> Unit {
    override fun invoke(p: Int, p2: Int, p3: Int) {
        CarWashCartFragment.updateCartItemStatic(
            (receiver as CarWashCartFragment),
            p,
            p2,
            p3
        )
    }
}
