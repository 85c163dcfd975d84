/*
 * Returns the same fragment instance, captured at construction, on every invocation.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
