/*
 * Zero-argument function that returns the fragment it was constructed with on every call.
 */
package com.welnefen.commerce.ui.gamecomponent.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(private val fragment: Fragment) :
    Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
