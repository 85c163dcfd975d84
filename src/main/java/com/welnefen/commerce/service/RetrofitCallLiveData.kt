/*
 * Wraps one Retrofit call in a LiveData that starts the request when observed or reactivated, and
 * publishes either an ErrorResult or whatever the subclass parses from the body. Subclasses supply
 * createCall and parseSuccessfulBody. Parsing runs on the IO dispatcher inside a coroutine that is
 * tied to a Job. That Job is recreated on activation and cancelled on inactivity. The call field
 * holds at most one in-flight request, and once a SuccessState has been stored no further request
 * is made. For a few JSON response types, header and cache details are copied onto the body before
 * parsing.
 */
package com.welnefen.commerce.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.menu.response.CitrusAdResponseJson
import com.welnefen.commerce.remote.json.menu.response.DynamicHomeSlotsJson
import com.welnefen.commerce.remote.json.menu.response.SubMenuContentResponseJson
import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson
import com.welnefen.commerce.remote.json.rewards.response.UnlockOffersStringsJson
import com.welnefen.commerce.util.ConnectivityChecker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class RetrofitCallLiveData<C, T> : LiveData<LoadResult<out T>>(), CoroutineScope {
  /**
   * Recreated in onActive after cancellation, because coroutines launched under a cancelled Job
   * are cancelled at once.
   */
  private var job = Job()
  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Main

  init {
    // Gives the first observer a non-null value before any call is made.
    value = EmptyState()
  }

  protected abstract fun createCall(): Call<C>

  // Called off the main thread from onSuccessfulResponse
  protected abstract fun parseSuccessfulBody(successfulBody: C): LoadResult<T>

  protected open suspend fun onSuccessfulResponse(body: C?): LoadResult<out T> {
    return if (body != null) {
      withContext(Dispatchers.IO) {
        parseSuccessfulBody(body)
      }
    } else {
      ErrorResult(LoadError(detail = "Null body"))
    }

  }

  override fun observe(owner: LifecycleOwner, observer: Observer<in LoadResult<out T>>) {
    super.observe(owner, observer)
    // enqueueCall also runs from onActive, and its call == null check stops that second invocation
    // from starting a duplicate request.
    enqueueCall()
  }

  override fun observeForever(observer: Observer<in LoadResult<out T>>) {
    super.observeForever(observer)
    enqueueCall()
  }

  override fun onActive() {
    if (job.isCancelled) job = Job()
    enqueueCall()
  }

  override fun onInactive() {
    super.onInactive()
    call?.cancel()
    call = null
    job.cancel()
  }

  private fun setCall(c: Call<C>?) {
    call = c
  }

  private fun setResult(result: LoadResult<out T>) {
    value = result
  }

  private var call: Call<C>? = null

  private fun enqueueCall() {
    // Example: after a SuccessState, re-observing does nothing, while after an ErrorResult,
    // becoming active again retries the request.
    if (value !is SuccessState<*> && call == null) {
      call = createCall().apply {
        enqueue(callback)
      }
      // Replaces a previous ErrorResult so observers see the retry in progress rather than the old
      // error.
      value = EmptyState()
    }
  }

  protected open fun createHttpErrorResource(response: Response<C>): LoadResult<T> =
    ErrorResult(RetrofitResponseHandler.buildLoadError(response))

  protected open fun createErrorResource(cause: Throwable): LoadResult<T> =
    ErrorResult(
      if (!ConnectivityChecker.isConnected) NetworkLoadError()
      else LoadError(cause = cause))


  private val callback = object : Callback<C> {
    override fun onFailure(call: Call<C>, t: Throwable) {
      // onInactive cancels and nulls the field, and the cancelled call then reports onFailure;
      // this identity check drops that failure instead of publishing an error.
      if (call !== this@RetrofitCallLiveData.call) return
      setCall(null)
      setResult(createErrorResource(t))
    }

    override fun onResponse(call: Call<C>, response: Response<C>) {
      setCall(null)

      // Runs under job plus Main, so if the LiveData goes inactive before parsing finishes, the
      // coroutine is cancelled and setResult never runs.
      launch {
        val result =
          if (response.isSuccessful) {
            val body = response.body()

            body?.let {
              if (it is DynamicHomeSlotsJson) {
                it.personalizationId = response.headers()["occ-personalization-id"]
                it.personalizationTtl = response.headers()["occ-personalization-time"]
                // True when OkHttp served the response from its cache, meaning the raw response
                // has a non-null cacheResponse.
                it.isFromCache = response.raw().cacheResponse != null
              } else if (it is CitrusAdResponseJson) {
                it.isFromCache = response.raw().cacheResponse != null
              } else if (it is SimpleBannerSectionJson) {
                it.isFromCache = response.raw().cacheResponse != null
              } else if (it is SubMenuContentResponseJson) {
                it.isFromCache = response.raw().cacheResponse != null
              } else if (it is UnlockOffersStringsJson) {
                it.isFromCache = response.raw().cacheResponse != null
              }
            }

            // A successful response with a null body becomes an ErrorResult with the detail "Null
            // body".
            onSuccessfulResponse(body)
          } else {
            createHttpErrorResource(response)
          }
        setResult(result)
      }
    }
  }
}
