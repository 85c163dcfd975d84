/*
 * Defers to the given producer, so the ViewModelStoreOwner is resolved only when invoked, not at
 * construction.
 */
package com.welnefen.commerce.ui.rewards.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
