/*
 * Supplies the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
