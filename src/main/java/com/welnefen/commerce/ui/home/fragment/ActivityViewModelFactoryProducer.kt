/*
 * Supplies the host activity's default ViewModel factory, read at each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
