/*
 * Adapts a Kotlin lambda to a LiveData Observer whose equality and hash code follow the wrapped
 * function, so two wrappers around the same lambda compare as the same observer.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else false

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
