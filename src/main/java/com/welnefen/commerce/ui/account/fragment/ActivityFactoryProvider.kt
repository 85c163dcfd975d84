/*
 * Returns the host activity's default view model factory on each call; requireActivity throws when
 * the fragment is detached.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
