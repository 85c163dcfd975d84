package com.welnefen.commerce.ui.order.reorder.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Returns the extras from [extrasProducer] if it gives any; otherwise the creation extras
 * of the owner held by the [ownerDelegate] [Lazy] if the owner is an instance of
 * [HasDefaultViewModelProviderFactory], or [CreationExtras.Empty] if it's not.
 */
class DelegatedCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Order: supplied producer, owner's default extras, then Empty. The owner is resolved only
        // without a producer; owners lacking default-factory support get Empty instead of failing.
        return (extrasProducer?.invoke()
            ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty))
    }
}
