/*
 * Starts observing as soon as it is constructed and ties the observation to lifecycleOwner. Each
 * emitted StatefulResult triggers exactly one listener callback, and only errors pass data along.
 */
package com.welnefen.commerce.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.NotStartedResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult

/**
 * Observes a [StatefulResult] LiveData and emits different events
 *   as defined by the [LoadStateListener].
 */
class LoadStateObserver<T>(
    resultLiveData: LiveData<StatefulResult<T>>,
    lifecycleOwner: LifecycleOwner,
    private val listener: LoadStateListener
) {
    init {
        resultLiveData.observe(lifecycleOwner, Observer {
            // Any StatefulResult subtype not listed here is reported as in progress. Success
            // reports no data.
            when (it) {
                is SuccessfulResult -> listener.onSuccessful()
                is InProgressResult -> listener.onInProgress()
                is ErrorResult -> listener.onError(it.error)
                is NotStartedResult -> listener.onNotStarted()
                else -> listener.onInProgress()
            }
        })
    }
}
