/*
 * Adapts a plain Kotlin function to a LiveData Observer. Equality and hashing go through the
 * wrapped function, so removing an observer with a new wrapper around the same function instance
 * matches the one that was registered.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [function]; adapters wrapping the same function are equal. */
internal class CarryoutStoreDetailsFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
