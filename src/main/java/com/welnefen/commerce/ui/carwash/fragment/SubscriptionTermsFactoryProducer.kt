/*
 * Picks the view model factory: the lazily resolved store owner's default factory when it has one,
 * or else the fragment's own default factory.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SubscriptionTermsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The fragment fallback means a factory is returned even when the owner offers no default
        // one.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else fragment.defaultViewModelProviderFactory
        }
    }
}
