package com.welnefen.commerce.service

import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import retrofit2.Call

/**
 * A RetrofitCallLiveData whose call comes from the given lambda and whose successful body is the
 * result as it stands.
 */
open class SimpleRetrofitCallLiveData<T : Any>(private val call: () -> Call<T>) : RetrofitCallLiveData<T, T>() {
  override fun createCall(): Call<T> = call()

  override fun parseSuccessfulBody(successfulBody: T): LoadResult<T> = SuccessState(successfulBody)
}
