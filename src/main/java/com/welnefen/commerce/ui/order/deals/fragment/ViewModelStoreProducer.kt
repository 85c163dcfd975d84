/*
 * Supplies the host activity's ViewModelStore, scoping view models to the activity, and needs an
 * attached fragment.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
