/*
 * Returns the host activity's default view model factory, and requireActivity throws if the
 * fragment is not attached.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
