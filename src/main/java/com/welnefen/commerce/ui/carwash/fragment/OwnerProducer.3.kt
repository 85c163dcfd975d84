/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; the cast throws if the produced
 * value is null or not an owner.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProducer(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    /**
     * Returns the [ViewModelStoreOwner] supplied by [ownerProducer].
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
