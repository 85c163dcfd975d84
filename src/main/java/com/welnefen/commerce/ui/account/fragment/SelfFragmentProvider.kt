/*
 * Returns the same fragment it was built with on every invocation.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.fragment.app.Fragment

class SelfFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
