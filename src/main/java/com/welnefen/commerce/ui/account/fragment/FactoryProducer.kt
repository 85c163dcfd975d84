/*
 * Chooses the ViewModel factory for a lazily resolved owner, using the owner's default factory
 * when it has one and the fragment's otherwise.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(private val fragment: Fragment, private val owner: kotlin.Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // owner.value resolves the lazy owner at this point, not when the producer is built.
        return when(owner.value){
            is HasDefaultViewModelProviderFactory -> (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
