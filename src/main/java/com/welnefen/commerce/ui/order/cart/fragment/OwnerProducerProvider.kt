/*
 * Turns a producer of Any into a ViewModelStoreOwner supplier by casting each produced object.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
