/*
 * Supplies a ViewModel factory on demand, preferring the owner's default factory and falling back
 * to the fragment's when the owner lacks one.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GuestFormViewModelFactoryLookup(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * The lazy owner is resolved here on first access.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.let {
        (it.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
