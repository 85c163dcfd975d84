/*
 * Wraps an owner-producing function and calls it again on every invocation, with no caching.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
