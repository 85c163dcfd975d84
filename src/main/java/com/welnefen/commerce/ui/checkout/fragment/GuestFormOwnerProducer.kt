/*
 * Delegates to the stored owner producer on every call, adding no caching.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.lifecycle.ViewModelStoreOwner

class GuestFormOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke()
}
