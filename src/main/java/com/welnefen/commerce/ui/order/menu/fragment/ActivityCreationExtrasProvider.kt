/*
 * Picks the ViewModel creation extras: the caller's producer wins if it is present and returns
 * non-null, otherwise the activity's default extras are used.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null also falls through to the activity, which needs the
        // fragment to be attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
