package com.welnefen.commerce.ui.order.deals.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped owner producer again on each invoke and returns the owner it gives.
 */
class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
