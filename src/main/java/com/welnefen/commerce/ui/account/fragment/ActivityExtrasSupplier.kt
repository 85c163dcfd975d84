package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplier(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment): () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // The caller's extras producer wins when it gives extras. Otherwise the activity's default
        // extras are used, which needs the fragment attached.
        return extrasProducer?.invoke() ?:
        fragment.requireActivity().defaultViewModelCreationExtras
    }
}
