/*
 * Adapts a lambda into a LiveData Observer, forwarding each value, and bases equality and hashing
 * on the lambda so wrappers of one function are interchangeable.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function
    /**
     * Any other object, or an Observer that is not a FunctionAdapter, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else return false
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
