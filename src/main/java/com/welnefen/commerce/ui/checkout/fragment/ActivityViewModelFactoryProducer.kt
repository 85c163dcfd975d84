/*
 * A no-argument function object that can be passed wherever a factory-producer lambda is expected,
 * and it looks up the activity again on every call.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so call this only while the
        // fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
