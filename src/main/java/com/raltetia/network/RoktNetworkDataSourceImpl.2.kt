package com.raltetia.network

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

const val VERSION = "1.0"

fun isRetryable(throwable: Throwable): Boolean {
    if (throwable is TimeoutException) return true

    if (throwable is HttpException) {
        val code = throwable.code()
        return code == HTTP_INTERNAL_SERVER_ERROR ||
            code == HTTP_BAD_GATEWAY ||
            code == HTTP_SERVICE_UNAVAILABLE
    }

    return false
}

const val HTTP_INTERNAL_SERVER_ERROR = 500
const val HTTP_BAD_GATEWAY = 502
const val HTTP_SERVICE_UNAVAILABLE = 503

suspend fun <T> retrying(
    fallbackValue: T? = null,
    retryCnt: Int = 3,
    intervalMillis: (Int) -> Long = { attempt -> (100L * 2.0.pow(attempt - 1)).toLong() },
    retryCheck: (Throwable) -> Boolean = { throwable -> isRetryable(throwable) },
    block: suspend () -> T
): T {
    try {
        // Up to retryCnt runs: retryCnt - 1 guarded tries, then a final one; retryCnt of 1 or less
        // runs block once.
        repeat(retryCnt - 1) { attempt ->
            try {
                return block()
            } catch (e: Exception) {
                if (e is CancellationException || !retryCheck(e)) throw e
                // Default waits: 100 ms, then 200 ms for retryCnt 3.
                delay(intervalMillis(attempt + 1))
            }
        }
        return block()
    } catch (e: Exception) {
        // Cancellation is always propagated, never replaced by the fallback
        if (e is CancellationException) throw e
        // Non-retryable errors rethrown above also land here, so a non-null fallback replaces
        // them.
        if (fallbackValue == null) throw e
        return fallbackValue
    }
}
