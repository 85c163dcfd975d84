/*
 * Supplies ViewModel creation extras: the caller's producer wins, otherwise the host activity's
 * default extras are used.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * A null producer and a producer that returns null both fall back to the activity.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
