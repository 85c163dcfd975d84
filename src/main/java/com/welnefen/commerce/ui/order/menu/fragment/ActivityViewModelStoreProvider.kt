/*
 * Gives the hosting activity's ViewModelStore, so ViewModels taken from it are shared with the
 * activity and with any other fragment using that store.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
