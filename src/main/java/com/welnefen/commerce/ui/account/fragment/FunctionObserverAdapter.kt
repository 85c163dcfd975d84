/*
 * Adapts a Kotlin function to a LiveData Observer by passing each changed value straight to that
 * function.
 */
package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    private val function: (Any?) -> Unit

    init {
        this.function = function
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equality goes by the wrapped function rather than the adapter instance, so two adapters
     * around one function compare equal; hashCode uses the same delegate so equal adapters hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
