/*
 * Supplies CreationExtras for a view model scoped to the host activity, preferring the caller's
 * producer and otherwise using the activity's default extras.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val result = extrasProducer.invoke()
            // A producer that returns null counts as no producer, so the activity defaults apply.
            if (result != null) {
                return result
            }
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
