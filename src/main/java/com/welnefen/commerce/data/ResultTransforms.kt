package com.welnefen.commerce.data

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Live data transformations designed specifically for use with live data 
 * that returns a [LoadResult].
 */
internal object ResultTransforms {
  /**
   * A specialized `map()` function designed to allow observers to safely receive data from a 
   * [LiveData] source of [LoadResult] items using observers that only need be capable of handling 
   * non-null input data.
   * 
   * The input result is mapped using the supplied [mapFunction], which is expected to be 
   * functionally `fun(T): R`.
   */
  @MainThread
  fun <X, Y> mapResults(
    source: LiveData<LoadResult<X>>,
    mapFunction: (X) -> LoadResult<Y>
  ): LiveData<LoadResult<Y>> = MediatorLiveData<LoadResult<Y>>().also { result ->
    result.addSource(source) { value ->
      result.value = when (value) {
        is SuccessState -> mapFunction(value.data)
        // FIXME Make custom mapping function for errors?
        is ErrorResult -> value.withType()
        is IdleState -> IdleState()
        else -> EmptyState()
      }
    }
  }

  /**
   * Like mapResults, but each success switches the output to the LiveData from switchMapFunction.
   * Errors, idle and empty values are emitted directly.
   */
  @MainThread
  fun <X, Y> switchMapResults(
    source: LiveData<LoadResult<X>>,
    switchMapFunction: (X) -> LiveData<LoadResult<Y>>
  ): LiveData<LoadResult<Y>> = MediatorLiveData<LoadResult<Y>>().also { result ->
    result.addSource(source, object : Observer<LoadResult<X>> {
      private var currentSource: LiveData<LoadResult<Y>>? = null
      override fun onChanged(upstreamResult: LoadResult<X>) {
        when (upstreamResult) {
          is SuccessState -> {
            val newLiveData = switchMapFunction(upstreamResult.data)
            // The same instance was returned again, so the existing subscription is kept rather
            // than added twice.
            if (currentSource === newLiveData) return
            // Detach the previous inner source so its values no longer reach result.
            currentSource?.also { result.removeSource(it) }
            currentSource = newLiveData
            result.addSource(newLiveData) { newValue ->
              result.value = newValue
            }
          }
          is ErrorResult -> {
            // The current inner source stays attached, so its later values still reach result.
            result.value = upstreamResult.withType()
          }
          is IdleState -> {
            result.value = IdleState()
          }
          else -> {
            result.value = EmptyState()
          }
        }
      }

    })
  }

  /**
   * Filters incoming values, passing along a value only if it matches the supplied [predicate],
   * or if it is the first value and [alwaysEmitFirst] is set.
   */
  fun <X> filter(
    source: LiveData<X>,
    alwaysEmitFirst: Boolean = false,
    predicate: (X) -> Boolean
  ): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(source, object : Observer<X> {
      private var hasEmitted = false
      override fun onChanged(value: X) {
        // When alwaysEmitFirst is set, the first upstream value passes whether or not it matches.
        // Every later value must match.
        if ((alwaysEmitFirst && !hasEmitted) || predicate(value)) {
          result.value = value
        }
        // This is set even when the value was filtered out, so only the very first value skips the
        // predicate.
        hasEmitted = true
      }
    })

    if (alwaysEmitFirst) {
      // The initial value is defined when the mediator becomes active, so we create a temporary
      // observer to trigger live data to update its value then remove the observer.
      // NB: This has no effect on the calling code's observer
      val observer = Observer<X> { }
      result.observeForever(observer)
      result.removeObserver(observer)
    }

    return result
  }

  /**
   * Returns an adaptation of [LiveData] of [LoadResult] of [X] which omits new values that would 
   * have the exact same result equality.
   * 
   * A [SuccessState] is passed on only if its value differs from the previous one according to
   * [equalityFunction], an [ErrorResult] is passed on as is, and any other upstream value is
   * passed on as a new [EmptyState].
   */
  fun <X> distinctUntilChanged(
    source: LiveData<LoadResult<X>>,
    equalityFunction: (X, X) -> Boolean
  ): LiveData<LoadResult<X>> {
    val result = MediatorLiveData<LoadResult<X>>()
    result.addSource(source, object : Observer<LoadResult<X>> {
      override fun onChanged(upstreamResult: LoadResult<X>) {
        if (upstreamResult is SuccessState) {
          val newData = upstreamResult.data
          // Compares against the last value this mediator emitted, not the last upstream value.
          // With no earlier value, the success is always passed on.
          val existingData = result.value?.valueOrNull
          if (existingData != null && equalityFunction(existingData, newData)) {
            return // we ignore this result.
          }
          // FIXME Can we avoid some of these allocations and reuse instances?
          result.value = SuccessState(newData)
        } else if (upstreamResult is ErrorResult) {
          result.value = upstreamResult.withType()
        } else {
          // Unlike mapResults, an IdleState also becomes EmptyState here.
          result.value = EmptyState()
        }
      }
    })
    return result
  }
}
