/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException with the fragment in the
 * message when it has none.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
