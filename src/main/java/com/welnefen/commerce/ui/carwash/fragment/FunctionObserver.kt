/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to it.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    private val function: (t: Any?) -> Unit

    /**
     * Two adapters are equal when they wrap equal functions, so an observer built from the same
     * function matches the registered one.
     */
    public override fun equals(other: Any?): Boolean {
        var equals: Boolean
        equals =
            if ((other is Observer<*>) && (other is FunctionAdapter)) getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate() else false
        return equals
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    init {
        this.function = function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
