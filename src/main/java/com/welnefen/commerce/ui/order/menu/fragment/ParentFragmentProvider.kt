/*
 * Hands back the same fragment instance it was built with, each time it is invoked.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
