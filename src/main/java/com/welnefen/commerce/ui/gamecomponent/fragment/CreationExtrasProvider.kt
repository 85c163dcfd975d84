/*
 * Resolves the extras used when creating a view model: a non-null producer result wins, then the
 * lazily resolved owner's default extras, then empty extras.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Uses the producer's extras if any, else the owner's defaults, else empty extras. */
class CreationExtrasProvider(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result of another type throws ClassCastException here; the owner is only
        // resolved when the producer is absent or returns null.
        val ownerProducer = extrasProducer?.invoke() as CreationExtras?
        return ownerProducer ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
