/*
 * Chooses a view model factory: the lazily resolved owner's default factory when it offers one,
 * otherwise the given fragment's default factory.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class OwnerFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?; val ownerDelegate = ownerDelegate.value; if (ownerDelegate is HasDefaultViewModelProviderFactory) { defaultViewModelProviderFactory = ownerDelegate.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // This fallback is reached when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
