/*
 * Supplies creation extras: the caller's producer first, then the owner's default extras, then
 * empty extras.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * The lazy owner is only resolved when the producer is absent or returns null.
     */
    override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let {owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
