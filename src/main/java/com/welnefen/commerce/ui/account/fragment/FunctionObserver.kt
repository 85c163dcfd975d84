package com.welnefen.commerce.ui.account.fragment

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to an Observer and passes each value through unchanged, including null.
 */
class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
