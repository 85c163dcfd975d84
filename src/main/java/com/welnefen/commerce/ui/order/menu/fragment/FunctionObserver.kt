/*
 * Wraps a plain function as a LiveData Observer whose identity follows the wrapped function, so
 * two wrappers around the same lambda count as equal for lookups and removal.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Equal when the other observer wraps the same function
    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can match, not just this class.
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the delegate so that hashCode agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
