package com.welnefen.commerce.ui.checkout.fragment

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner.
class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the constructor's fragment unchanged on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
