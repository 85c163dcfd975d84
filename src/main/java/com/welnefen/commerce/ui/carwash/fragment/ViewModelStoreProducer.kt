package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Returns the view model store of the owner.
     */
    override fun invoke(): ViewModelStore {
        // Resolves the lazy owner on first use; each call returns that owner's store.
        return ownerDelegate.value.viewModelStore
    }
}
