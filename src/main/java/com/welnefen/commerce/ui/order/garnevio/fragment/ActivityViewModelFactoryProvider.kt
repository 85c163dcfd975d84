/*
 * Supplies the hosting activity's default ViewModel factory when invoked, and throws if the
 * fragment is not attached to an activity.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
