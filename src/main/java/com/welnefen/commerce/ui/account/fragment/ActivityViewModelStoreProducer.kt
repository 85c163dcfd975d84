/*
 * Gives the host activity's ViewModelStore, so ViewModels made with it are shared across that
 * activity's fragments.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer (private val fragment: Fragment):() -> ViewModelStore{
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
