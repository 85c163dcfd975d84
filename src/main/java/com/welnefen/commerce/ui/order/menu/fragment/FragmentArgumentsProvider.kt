/*
 * Returns the fragment's argument bundle when invoked, and throws IllegalStateException rather
 * than handing back null when no arguments exist.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
