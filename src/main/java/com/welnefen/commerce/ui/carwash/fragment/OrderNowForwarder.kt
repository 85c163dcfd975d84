/*
 * Wraps a CarWashCartFragment as a no-argument function. Invoking it calls
 * CarWashCartFragment.closeStatic with that fragment, not a method named orderNowSelected.
 */
package com.welnefen.commerce.ui.carwash.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderNowForwarder(receiver: CarWashCartFragment?) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarWashCartFragment::class.java,
        "orderNowSelected",
        "orderNowSelected()V",
        0
    ),
    () -> Unit {
    override fun invoke() {
        CarWashCartFragment.closeStatic((receiver as CarWashCartFragment))
    }
}
