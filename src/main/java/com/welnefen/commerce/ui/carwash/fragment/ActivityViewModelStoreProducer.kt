/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it outlive this
 * fragment and are shared with the activity.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
