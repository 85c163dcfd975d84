/*
 * Returns the host activity's view model store, so view models kept there outlive the fragment and
 * are shared through the activity.
 */
package com.welnefen.commerce.ui.order.reorder.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
