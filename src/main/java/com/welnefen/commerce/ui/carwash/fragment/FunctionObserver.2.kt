/*
 * Adapts a Kotlin function to a LiveData Observer and hands each emitted value to that function.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hashCode both follow the wrapped function, so separate adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
