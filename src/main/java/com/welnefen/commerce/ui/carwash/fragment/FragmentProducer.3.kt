package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment

public class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the fragment used as the view model store owner.
     */
    override fun invoke(): Fragment {
        // Returns the captured fragment on every call; nothing is created.
        return fragment
    }
}
