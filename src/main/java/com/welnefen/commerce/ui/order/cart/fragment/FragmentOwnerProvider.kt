/*
 * Supplier that always returns the fragment it was built with.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
