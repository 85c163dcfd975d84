/*
 * Wraps a one-argument lambda as a LiveData Observer whose equality and hash follow the wrapped
 * lambda, so two adapters around the same lambda count as the same observer.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper for a [Function1] instance that will be used as an [Observer].
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Only equal to another observer that also exposes a function delegate equal to this lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }

        return if (other !is FunctionAdapter) {
            false
        } else function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
