package com.welnefen.commerce.ui.order.reorder.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the [HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory] of the owner
 * held by the [ownerDelegate] [Lazy]
 * or the default [ViewModelProvider.Factory] of the given [fragment] if the
 * owner is not an instance of [HasDefaultViewModelProviderFactory]
 */
class DelegatedViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners with a default factory supply it; a null factory still falls back to the
        // fragment's.
        return if (owner is HasDefaultViewModelProviderFactory) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // Owners without default-factory support, such as a plain ViewModelStoreOwner, use the
            // fragment's own default factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
