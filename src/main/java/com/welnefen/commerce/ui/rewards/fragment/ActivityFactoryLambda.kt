/*
 * Returns the host activity's default ViewModel factory, read again on each call; throws if the
 * fragment is detached.
 */
package com.welnefen.commerce.ui.rewards.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
