/*
 * Wraps a plain lambda as a LiveData Observer that passes each emitted value to it. Equality and
 * hash come from the wrapped function, so two wrappers around the same lambda compare equal.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class StoreDetailsFunctionObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function
    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate, so a
     * fresh wrapper of the same lambda matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else return false
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
