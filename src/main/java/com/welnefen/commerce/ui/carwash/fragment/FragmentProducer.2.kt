/*
 * Returns the wrapped fragment unchanged, so it can serve as the owner function that OwnerProducer
 * expects.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
