/*
 * Subscribes on construction to LiveData load results and turns each result into exactly one
 * LoadStateListener call.
 */
package com.welnefen.commerce.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState

/**
 * Observes [resultLiveData] and forwards each emitted state to the given [LoadStateListener].
 */
class LoadResultObserver<T>(
    resultLiveData: LiveData<LoadResult<T>>,
    lifecycleOwner: LifecycleOwner,
    private val listener: LoadStateListener
) {

    init {
        resultLiveData.observe(lifecycleOwner) { result ->
            onResultChanged(result)
        }
    }

    private fun onResultChanged(result: LoadResult<T>) {
        // EmptyState and any unlisted LoadResult subtype are shown as loading, not success; only
        // ErrorResult passes a payload on.
        when (result) {
            is SuccessState -> listener.showSuccess()
            is EmptyState -> listener.showLoading()
            is ErrorResult -> listener.showError(result.error)
            is IdleState -> listener.showIdle()
            else -> listener.showLoading()
        }
    }
}
