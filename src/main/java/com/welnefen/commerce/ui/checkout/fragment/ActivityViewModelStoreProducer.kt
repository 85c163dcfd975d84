/*
 * View models kept in the activity's store outlive the fragment and are shared with other
 * fragments of the same activity.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore.
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
