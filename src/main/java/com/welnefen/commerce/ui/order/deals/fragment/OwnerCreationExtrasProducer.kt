/*
 * Picks CreationExtras in a fixed order: the producer's non-null result first, then the owner's
 * default extras, then an empty set.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var defaultViewModelCreationExtras: CreationExtras? = null
        // When a producer is given and returns non-null, its result wins, and the lazy owner is
        // not touched.
        val invoke = extrasProducer?.invoke()
        if (invoke != null) {
            return invoke
        }
        // Reading value resolves the Lazy on first use only, and later calls reuse the same owner.
        val ownerDelegate = ownerDelegate.value
        if (ownerDelegate is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = ownerDelegate.defaultViewModelCreationExtras
        }
        // An owner without default factory support gives CreationExtras.Empty, never null.
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
