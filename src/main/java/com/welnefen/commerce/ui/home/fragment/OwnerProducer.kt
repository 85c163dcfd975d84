/*
 * Forwards to the wrapped owner producer and calls it afresh on every invocation.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
