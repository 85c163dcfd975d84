/*
 * Returns the activity-scoped ViewModelStore of the fragment's host; requireActivity throws if the
 * fragment is detached.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier (private val fragment: Fragment): () -> ViewModelStore{
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
