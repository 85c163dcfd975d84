package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    private val function: (t: Any?) -> Unit

    /**
     * Two observers are equal when they wrap the same function, and the hash follows that function
     * too. A fresh wrapper of it therefore matches the registered one.
     */
    public override fun equals(other: Any?): Boolean {
        var equals: Boolean
        equals =
            if ((other is Observer<*>) && (other is FunctionAdapter)) functionDelegate == (other as FunctionAdapter).functionDelegate else false
        return equals
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    public override val functionDelegate: Function<*>
        get() = function

    init {
        this.function = function
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
