/*
 * Wraps another owner-producing function and returns whatever ViewModelStoreOwner it yields. It
 * calls that function again on every invoke, with no caching.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
