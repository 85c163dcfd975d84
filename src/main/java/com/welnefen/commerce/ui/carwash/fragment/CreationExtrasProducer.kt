/*
 * Supplies the CreationExtras for building a ViewModel. Extras from the optional producer win when
 * it returns non-null. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty if the owner has no default factory.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val invoke = producer.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // No extras from the producer: fall back to the owner's defaults.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
