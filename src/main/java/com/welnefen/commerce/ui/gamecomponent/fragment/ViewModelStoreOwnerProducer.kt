/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; a null or mistyped result throws.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
