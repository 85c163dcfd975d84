/*
 * Adapts a function into a LiveData Observer; onChanged calls the function, and equality and
 * hashing follow the function.
 */
package com.welnefen.commerce.ui.home.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverWrapper<T : Any>(private val function: Function1<T?, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Matches any Observer that is a FunctionAdapter with an equal delegate; everything else is
     * unequal.
     */
    override fun equals(other: Any?) = when(other) {
        is Observer<*> -> if (other !is FunctionAdapter) false else function == other.functionDelegate
        else -> false
    }

    override fun hashCode() = functionDelegate.hashCode()

    override val functionDelegate = function

    override fun onChanged(value: T) { function(value) }
}
