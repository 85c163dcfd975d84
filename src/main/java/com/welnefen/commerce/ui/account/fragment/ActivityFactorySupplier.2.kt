package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the activity's default factory. requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
