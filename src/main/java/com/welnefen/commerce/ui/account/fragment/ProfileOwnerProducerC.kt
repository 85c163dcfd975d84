/*
 * Delegates to the wrapped owner producer on every call, so each invocation runs that producer
 * again without caching.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ProfileOwnerProducerC(
    internal val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
