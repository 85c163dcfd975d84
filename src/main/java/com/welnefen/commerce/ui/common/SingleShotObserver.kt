package com.welnefen.commerce.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult

/**
 * 1.  This class observes a [StatefulResult] LiveData and forwards its in-progress, success and error
 * states to overridable callbacks, e.g. to present a loading state message to the user if desired.
 * 2.  Error handling is also handled automatically.
 * 3.  Once the data is received or an error has occurred, it automatically removes the observer.
 */
open class SingleShotObserver<T>(private val liveData: LiveData<out StatefulResult<T>>, lifecycleOwner: LifecycleOwner) {
    /**
     * An object rather than a lambda, so onChanged can pass itself to removeObserver.
     */
    private val observer: Observer<StatefulResult<T>> = object : Observer<StatefulResult<T>> {
        override fun onChanged(it: StatefulResult<T>) {
            when (it) {
                is InProgressResult -> {
                    onInProgress()
                }
                is SuccessfulResult -> {
                    onSuccess(it.data)
                }
                is ErrorResult -> {
                    onError(it.error)
                }
            }
           // Removal comes after the callback, so the terminal result is always delivered.
           // In-progress and other states keep the observer attached for the next value.
           if(it is SuccessfulResult || it is ErrorResult) {
                liveData.removeObserver(this)
            }
        }
    }

    init {
        // If the owner is destroyed before a terminal result, LiveData removes the observer
        // itself.
        liveData.observe(lifecycleOwner, observer)
    }

    open fun onInProgress() {

    }

    open fun onSuccess(o: T){

    }

    open fun onError(error: LoadError) {

    }
}
