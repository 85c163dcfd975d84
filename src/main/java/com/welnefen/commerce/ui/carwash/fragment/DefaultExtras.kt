/*
 * Supplies the CreationExtras for building a ViewModel. The optional producer is tried first, and
 * the lazily held store owner is used only when the producer is absent or returns null.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultExtras(
        private val extrasProducer: Function0<CreationExtras?>?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = ownerDelegate
        // Extras from the producer win; otherwise fall back to the owner's defaults.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading value here forces the lazy owner only on this fallback path, so a non-null
        // producer result never resolves it.
        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            // Owners without default extras get the empty extras, so the result is never null.
            CreationExtras.Empty
        }
    }
}
