/*
 * Chooses a ViewModel factory on demand: the owner's default factory if it offers one, otherwise
 * the fragment's own.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
  private val thisViewModels: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * The owner is first computed at this call, not when the provider is constructed.
   */
  override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
  }
}
