/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call; the fragment must
 * be attached, or requireActivity throws.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
