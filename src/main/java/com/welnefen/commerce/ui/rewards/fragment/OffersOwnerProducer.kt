/*
 * Adapts an untyped owner producer into one that returns a ViewModelStoreOwner.
 */
package com.welnefen.commerce.ui.rewards.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OffersOwnerProducer(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    /**
     * Casts on each call; a null or non-owner result throws.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
