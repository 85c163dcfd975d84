package com.welnefen.commerce.ui.order.reorder.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the ViewModelStore of the owner held by the [ownerDelegate] [Lazy].
 */
class DelegatedViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolving the owner waits until the store is first requested, not done at construction.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
