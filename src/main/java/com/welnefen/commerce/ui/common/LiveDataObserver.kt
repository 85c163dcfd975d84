/*
 * Sends each LoadResult from the LiveData to overridable callbacks: empty state to onLoading,
 * success to onSuccess with its data, and error to onError. The observer registers itself at
 * construction and detaches after the first success or error.
 */
package com.welnefen.commerce.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState

open class LiveDataObserver<T>(private val liveData: LiveData<LoadResult<T>>, lifecycleOwner: LifecycleOwner) {

    open fun onLoading() {}

    open fun onSuccess(data: T) {}

    open fun onError(error: LoadError) {}

    private val observer = object : Observer<LoadResult<T>> {
        override fun onChanged(result: LoadResult<T>) {
            when (result) {
                is EmptyState -> onLoading()
                is SuccessState -> onSuccess(result.data)
                is ErrorResult -> onError(result.error)
                else -> {}
            }
            // Empty states and any other result types leave the observer attached, so it keeps
            // waiting for a final result.
            if (result is SuccessState || result is ErrorResult) {
                liveData.removeObserver(this)
            }
        }
    }

    /**
     * This block sits after the observer property, so the observer is already initialized when it
     * is registered.
     */
    init {
        liveData.observe(lifecycleOwner, observer)
    }
}
