/*
 * Extensions on LiveData that keep a source active, suspend until it emits, and filter or map
 * results. keepActive and removeKeepActive share one weak map of no-op observers, so a live data
 * that is no longer referenced drops its entry. await and awaitValue attach an observer forever,
 * wait on the main thread for a qualifying emission or a timeout, and detach the observer either
 * way. The filtering and mapping functions hand their work to ResultTransforms.
 */
package com.welnefen.commerce.data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

// Observers that keep live data active, keyed by the observed live data.
private val observers = WeakHashMap<LiveData<*>, Observer<*>>()

/**
 * Keeps this live data active by observing it forever with an observer that ignores all changes.
 */
@MainThread
fun <X> LiveData<X>.keepActive(): LiveData<X> {
    // An early return on repeat calls keeps at most one keep-alive observer per live data, so a
    // single removeKeepActive call undoes any number of keepActive calls.
    if (observers[this] != null) {
        return this
    }
    @Suppress("UNCHECKED_CAST")
    val ignoreObserver = Observer<X?> { discard(it) } as Observer<Any?>
    observers[this] = ignoreObserver
    observeForever(ignoreObserver)
    return this
}

/**
 * Does nothing if keepActive was never called, because remove then returns null.
 */
@MainThread
fun <X> LiveData<X>.removeKeepActive() {
    @Suppress("UNCHECKED_CAST")
    val ignoreObserver = observers.remove(this) as? Observer<X?>?
    if (ignoreObserver != null) {
        removeObserver(ignoreObserver)
    }
}

/**
 * The no-op observer is bound to the owner's lifecycle, so the live data is active only while the
 * owner is started and is released when the owner is destroyed.
 */
@MainThread
fun LiveData<*>.observeIgnoringChanges(lifecycleOwner: LifecycleOwner) {
    val ignoreObserver = object : Observer<Any> {
        override fun onChanged(t: Any) { }
    }
    observe(lifecycleOwner, ignoreObserver)
}

private fun discard(any: Any?) { }

@MainThread
suspend fun <T> LiveData<LoadResult<T>>.await(timeoutMillis: Long = TimeUnit.SECONDS.toMillis(10)): LoadResult<out T> {
    return withContext(Dispatchers.Main) {
        // Create a deferred that can be completed with a loadable value.
        val valueDeferred = CompletableDeferred<LoadResult<T>>()
        // Wrap the deferred in an observer using a simple lambda.
        val observer = androidx.lifecycle.Observer<LoadResult<T>> { completeIfDone<T>(valueDeferred, it) }
        // Observe the live data without requiring a lifecycle owner.
        observeForever(observer)
        // If neither a success nor an error arrives in time, the result is an ErrorResult carrying
        // the timeout, which is 10000 ms by default.
        try {
            return@withContext withTimeoutOrNull(timeoutMillis) {
                valueDeferred.await()
            } ?: ErrorResult(TimeoutLoadError(timeoutMillis))
        } finally {
            // Always remove the observer in order to avoid leaking references
            removeObserver(observer)
        }
    }
}

/**
 * Idle and empty states are skipped, so await keeps waiting through them. Calling complete on an
 * already completed deferred has no effect, so only the first finished result counts.
 */
private fun <T> completeIfDone(deferred: CompletableDeferred<LoadResult<T>>, result: LoadResult<T>) {
    // Only complete the deferred for loaded values and errors.
    if (result is SuccessState || result is ErrorResult) {
        // Complete the deferred with the loaded value.
        deferred.complete(result)
    }
}

@MainThread
suspend fun <T> LiveData<T>.awaitValue(timeoutMillis: Long = TimeUnit.SECONDS.toMillis(10)): T? {
    return withContext(Dispatchers.Main) {
        withTimeoutOrNull(timeoutMillis) {
            // Null emissions are ignored. The observer removes itself before resuming, so only the
            // first non-null value resumes the coroutine. On timeout the cancellation handler
            // detaches the observer and the call returns null.
            suspendCancellableCoroutine { continuation ->
                val observer = object : Observer<T> {
                    override fun onChanged(value: T) {
                        if (isActive && value != null) {
                            removeObserver(this)
                            continuation.resume(value)
                        }
                    }
                }

                observeForever(observer)
                continuation.invokeOnCancellation {
                    removeObserver(observer)
                }
            }
        }
    }
}

@MainThread
fun <X> LiveData<X>.filter(distinct: Boolean = false, predicate: (X) -> Boolean): LiveData<X> {
    return ResultTransforms.filter(this, distinct, predicate)
}

/**
 * By default two loaded values count as duplicates when their data compare equal with ==.
 */
@MainThread
fun <X> LiveData<LoadResult<X>>.distinctUntilChanged(
    duplicateFunction: (X, X) -> Boolean = { d1, d2 -> d1 == d2 }
): LiveData<LoadResult<X>> {
    return ResultTransforms.distinctUntilChanged(this, duplicateFunction)
}

/**
 * Only a success runs the transformation. Idle, empty and error states are rebuilt under the new
 * type, so their state carries over unchanged.
 */
@MainThread
fun <T,R> LoadResult<T>.flatMapResult(transformation: (T) -> LoadResult<R>): LoadResult<R> {
    return when (this) {
        is SuccessState -> {
            transformation(data)
        }
        is IdleState -> IdleState()
        is ErrorResult -> withType<R>()
        is EmptyState<T> -> EmptyState()
    }
}

@MainThread
fun <X,Y> LiveData<LoadResult<X>>.mapResult(
    mapFunction: (X) -> LoadResult<Y>
): LiveData<LoadResult<Y>> {
    return ResultTransforms.mapResults(this, mapFunction)
}

@MainThread
fun <X,Y> LiveData<LoadResult<X>>.switchMapResult(
    switchMapFunction: (X) -> LiveData<LoadResult<Y>>
): LiveData<LoadResult<Y>> {
    return ResultTransforms.switchMapResults(this, switchMapFunction)
}
