/*
 * Calls the wrapped owner producer again on every invocation and keeps none of the owners it
 * returns.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
