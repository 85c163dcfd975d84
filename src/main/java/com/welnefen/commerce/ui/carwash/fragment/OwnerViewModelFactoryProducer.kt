/*
 * Picks the factory for a view model with a lazily resolved owner, using the owner's default
 * factory when it has one and the fragment's default otherwise.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelFactoryProducer(fragment: Fragment, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    private val fragment: Fragment

    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise =
            ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // For example, an owner that is only a ViewModelStoreOwner makes the safe cast yield null,
        // so the fragment's factory is used.
        return factoryPromise?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

    init {
        this.fragment = fragment
    }
}
