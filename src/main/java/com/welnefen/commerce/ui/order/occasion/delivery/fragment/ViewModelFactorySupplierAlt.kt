/*
 * Provides the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySupplierAlt(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Resolved on every call; the fragment must be attached or requireActivity throws.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
