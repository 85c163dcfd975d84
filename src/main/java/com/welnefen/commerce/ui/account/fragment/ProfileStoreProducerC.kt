/*
 * Returns the ViewModelStore of the lazily resolved owner, and the first call creates the owner if
 * it does not exist yet.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ProfileStoreProducerC(
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
