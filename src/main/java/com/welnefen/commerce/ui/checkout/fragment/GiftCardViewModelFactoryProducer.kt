/*
 * Supplies a ViewModel factory when invoked, taken from the owner if it has a default factory, or
 * else from the fragment.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GiftCardViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading value here resolves the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.let {
        (it.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
