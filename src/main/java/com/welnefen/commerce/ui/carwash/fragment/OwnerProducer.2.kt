/*
 * Adapts an untyped owner function into a producer of ViewModelStoreOwner.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducer(
    private val ownerProducer: () -> Any?,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast fails with an exception on null or on any result that is not an owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
