/*
 * Picks the ViewModelProvider.Factory for a ViewModel. It prefers the default factory of the
 * lazily resolved store owner and falls back to the fragment's own default factory.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactory(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate
        // Unlike the extras lambda, every call resolves the lazy owner.
        val storeOwner = owner.value
        if (storeOwner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = storeOwner.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner has no default factory or reports a null one.
        return fragment.defaultViewModelProviderFactory
    }
}
