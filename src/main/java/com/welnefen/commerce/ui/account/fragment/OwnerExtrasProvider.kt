/*
 * Produces view model creation extras in three steps: the caller's producer first, then the
 * owner's default extras, and finally empty extras.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is resolved only when the producer is null or returns null; for example,
        // an owner without a default factory yields CreationExtras.Empty.
        val owner = ownerDelegate.value
        val defaultOwner =
            if (owner is HasDefaultViewModelProviderFactory) {
                owner
            } else {
                null
            }
        return defaultOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
