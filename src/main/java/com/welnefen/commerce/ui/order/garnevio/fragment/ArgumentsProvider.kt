/*
 * Returns the fragment's argument bundle when invoked, and throws IllegalStateException instead of
 * returning null when no arguments were set.
 */
package com.welnefen.commerce.ui.order.garnevio.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
