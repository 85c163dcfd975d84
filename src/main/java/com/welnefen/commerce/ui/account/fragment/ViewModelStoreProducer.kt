/*
 * Yields the lazily resolved owner's ViewModelStore, resolving the owner on the first call.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer (private val owner: kotlin.Lazy<ViewModelStoreOwner>): () -> ViewModelStore{
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
