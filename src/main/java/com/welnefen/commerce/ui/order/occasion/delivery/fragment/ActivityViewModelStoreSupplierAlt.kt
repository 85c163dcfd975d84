/*
 * Returns the host activity's ViewModelStore, sharing activity-scoped view models with this
 * fragment.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplierAlt(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Resolved on each call, so the fragment must be attached; requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
