/*
 * Hands a fragment's argument Bundle to whoever invokes it.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments for navArgs.
class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Arguments are read on each call; null throws IllegalStateException.
     */
    override fun invoke() = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
