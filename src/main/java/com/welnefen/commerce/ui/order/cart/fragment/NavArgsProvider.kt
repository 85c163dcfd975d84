/*
 * Supplies the fragment's arguments bundle, throwing IllegalStateException when the fragment has
 * no arguments rather than returning null.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
