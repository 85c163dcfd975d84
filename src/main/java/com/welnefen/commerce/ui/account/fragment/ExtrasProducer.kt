/*
 * Picks creation extras for a ViewModel: the caller's producer first, then the owner's defaults,
 * then empty extras.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val owner: kotlin.Lazy<ViewModelStoreOwner>): () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // Reading owner.value forces the lazy owner here; an owner without a default factory gets
        // CreationExtras.Empty.
        return extrasProducer?.invoke() ?:
        when (owner.value){
            is HasDefaultViewModelProviderFactory -> (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
