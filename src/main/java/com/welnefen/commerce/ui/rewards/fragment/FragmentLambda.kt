/*
 * Wraps a fragment as a function object that returns that same fragment.
 */
package com.welnefen.commerce.ui.rewards.fragment

import androidx.fragment.app.Fragment

class FragmentLambda(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
