package com.welnefen.commerce.ui.order.menu.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store is looked up on each invoke rather than cached here.
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    // The owner is resolved from the lazy delegate
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
