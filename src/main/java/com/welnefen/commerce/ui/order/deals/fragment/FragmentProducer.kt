/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
