/*
 * Chooses a ViewModel factory: the lazy owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner on first use.
     */
    override fun invoke() = ownerDelegate.value.let {owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
}
