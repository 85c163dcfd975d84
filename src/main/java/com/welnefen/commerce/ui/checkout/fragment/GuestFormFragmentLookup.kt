/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.fragment.app.Fragment

class GuestFormFragmentLookup(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
