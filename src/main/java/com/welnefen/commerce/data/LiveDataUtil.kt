package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

object LiveDataUtil {
    /**
     * Only propagate the source's latest emission if it's different, based on the provided [equalityFunction], from the
     * previous source emission.
     *
     * @param <X> The data type of [source].
     * @param source The source to observe.
     * @param equalityFunction Defines whether instances of `X` should be considered equivalent.
     *
     * @return a [LiveData] version of [source] that only emits values if they are different from the immediately
     * preceding emission.
     */
    fun <X> filterDuplicates(source: LiveData<X>, equalityFunction: (X, X) -> Boolean): LiveData<X> {
        // The mediator observes source only while it has active observers itself.
        val downstreamLiveData = MediatorLiveData<X>()
        downstreamLiveData.addSource(source, object : Observer<X> {
            private var previousDownstreamSource: LiveData<X>? = null
            override fun onChanged(newData: X) {
                // Comparison runs only between non-null values, so a null always passes through,
                // even after another null.
                if (newData != null) {
                    // Compared against the last value sent downstream, so source emissions A, A, B
                    // reach observers as A, B.
                    if (downstreamLiveData.value != null &&
                        equalityFunction(downstreamLiveData.value!!, newData)) {
                    } else {
                        downstreamLiveData.value = newData
                    }
                } else {
                    downstreamLiveData.value = null
                }
            }
        })
        return downstreamLiveData
    }
}
