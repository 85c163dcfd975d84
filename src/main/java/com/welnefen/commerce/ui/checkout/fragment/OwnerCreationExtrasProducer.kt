/*
 * Picks the CreationExtras used when building a view model. The owner is resolved lazily and only
 * when no explicit extras are supplied.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, else the owner's default extras, else empty extras.
class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The supplied producer runs again on every call, and a null result falls through to the
        // owner.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // Reading the Lazy value is the first point that may create the owner.
        ownerDelegate.value.let { owner ->
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners that offer no default factory also have no default extras, so empty
                // extras are returned.
                CreationExtras.Empty
            }
        }
    }
}
