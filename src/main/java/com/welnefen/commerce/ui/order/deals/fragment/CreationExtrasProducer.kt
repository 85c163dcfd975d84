/*
 * Supplies view model CreationExtras: the given producer's non-null result if there is one, else
 * the host activity's defaults, which needs the fragment attached.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
}
