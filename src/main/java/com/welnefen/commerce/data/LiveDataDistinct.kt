/*
 * Wraps a LiveData in a MediatorLiveData that re-emits a value only when the caller's equality
 * function says it differs from the mediator's current value; null values are always passed on.
 */
package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

object LiveDataDistinct {
    fun <X> distinctUntilChanged(
        source: LiveData<X>,
        equalityFunction: (X, X) -> Boolean
    ): LiveData<X> {
        val result = MediatorLiveData<X>()
        result.addSource(source, DistinctObserver(result, equalityFunction))
        return result
    }

    private class DistinctObserver<X>(
        private val mediator: MediatorLiveData<X>,
        private val equalityFunction: (X, X) -> Boolean
    ) : Observer<X> {
        private var source: LiveData<*>? = null

        override fun onChanged(value: X) {
            if (value != null) {
                val lastValue = mediator.value
                // For example, with equality on string length, "ab" after "cd" is dropped while
                // "abc" is set; a null lastValue lets any value through.
                if ((lastValue == null) || !equalityFunction.invoke(lastValue, value)) {
                    mediator.value = value
                }

                return
            }

            mediator.value = null
        }
    }
}
