/*
 * Returns the ViewModelStore of an owner that is resolved lazily.
 */
package com.welnefen.commerce.ui.rewards.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OffersViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * The first call initializes the owner, and later calls reuse that instance.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
