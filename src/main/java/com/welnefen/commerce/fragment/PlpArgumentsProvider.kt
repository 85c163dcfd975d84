/*
 * Returns the fragment's arguments bundle on every call, and throws IllegalStateException when the
 * fragment has none.
 */
package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class PlpArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
