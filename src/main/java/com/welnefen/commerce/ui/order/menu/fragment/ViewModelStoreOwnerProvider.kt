/*
 * Casts the producer's result to ViewModelStoreOwner, and throws if that result is null or of
 * another type.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
