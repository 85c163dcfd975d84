/*
 * Adapts a stored owner producer into a Lambda-based function; nothing is cached, so each call
 * runs the producer again.
 */
package com.welnefen.commerce.ui.order.reorder.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the ViewModelStoreOwner returned by [ownerProducer].
 */
class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
