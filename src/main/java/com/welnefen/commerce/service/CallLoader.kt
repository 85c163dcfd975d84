/*
 * Adapts a call factory to RetrofitCallLiveData: newCallFunction supplies each Call, and any
 * successful body is wrapped unchanged in SuccessState.
 */
package com.welnefen.commerce.service

import androidx.annotation.WorkerThread
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import retrofit2.Call

open class CallLoader<T>(private val newCallFunction: () -> Call<T>) : RetrofitCallLiveData<T, T>() {
    @WorkerThread
    override fun parseSuccessfulBody(successfulBody: T): LoadResult<T> = SuccessState(successfulBody)
    override fun createCall(): Call<T> = newCallFunction()
}
