/*
 * Supplies ViewModel creation extras from the given producer, or else from the host activity's
 * defaults.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // The fallback calls requireActivity, which throws when the fragment is detached.
        return extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras
    }
}
