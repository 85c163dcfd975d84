package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to an Observer and passes each value through unchanged, including null.
 */
class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver) {
            return function == other.function
        }
        return false
    }

    /**
     * Hashes the same function that equals compares, so equal observers always hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
