/*
 * Returns the fragment it was built with, unchanged, every time it is invoked.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ProfileFragmentProducerB(
    internal val thisViewModels: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
