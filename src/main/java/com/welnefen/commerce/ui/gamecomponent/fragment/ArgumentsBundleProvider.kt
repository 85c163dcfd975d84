package com.welnefen.commerce.ui.gamecomponent.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Supplies the fragment's arguments, failing when none were set. */
class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Fails with IllegalStateException naming the fragment instead of returning null arguments.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
