/*
 * Builds the CreationExtras for a view model lookup by trying sources in turn; the lazy owner is
 * resolved only when the supplied producer is absent or returns null.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Prefers the given extras, then the owner's default extras, then empty extras.
class ProfileExtrasProducerA(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            // A producer that returns null is treated like no producer, so the owner's defaults
            // still get a chance.
            val result = extrasProducer.invoke()
            if (result != null) {
                return result
            }
        }
        val owner = ownerDelegate.value
        val hasDefaultFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (hasDefaultFactory != null) {
            return hasDefaultFactory.defaultViewModelCreationExtras
        }
        // Returned when the owner does not implement HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty
    }
}
