/*
 * Zero-argument function that returns the fragment it was constructed with, unchanged on every
 * call.
 */
package com.welnefen.commerce.ui.rewards.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OffersFragmentProvider(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke() = fragment
}
