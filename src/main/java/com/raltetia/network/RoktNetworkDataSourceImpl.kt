/*
 * Runs each API service call on the injected IO dispatcher and adds retry handling to the
 * experience and init calls. The top-level retrying helper calls a block up to retryCnt times with
 * doubling waits. It asks isRetryable whether a failure deserves another try: timeouts and HTTP
 * 500, 502 and 503 do, anything else does not. getExperience throws retryable HTTP failures so
 * that retrying sees them, then turns exhausted retries and other unsuccessful responses into
 * IllegalStateException.
 */
package com.raltetia.network

import app.timings.TimingsRequest
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApiService
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import network.event.NetworkEventRequest
import retrofit2.HttpException

internal class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: RoktApiService,
) : RoktNetworkService {
    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        token: String?,
        sessionId: String?,
        pageInstanceGuid: String?,
    ) = withContext(ioDispatcher) {
        roktApi.postTimings(token, sessionId, pageInstanceGuid, timingsRequest)
    }

    override suspend fun postDiagnostics(diagnosticRequest: NetworkDiagnosticRequest, token: String?) =
        withContext(ioDispatcher) {
            roktApi.postDiagnostics(token, diagnosticRequest)
        }

    override suspend fun getExperience(layoutRequest: LayoutRequest, token: String?): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            val response = try {
                // An unsuccessful response with a retryable status is thrown so retrying tries
                // again; other unsuccessful responses are returned and rejected by the success
                // check below.
                retrying {
                    roktApi.experience(token, layoutRequest).also {
                        if (!it.isSuccessful) HttpException(it).let { e -> if (isRetryable(e)) throw e }
                    }
                }
            } catch (e: HttpException) {
                // Reached when the last attempt still fails with a retryable status; timeouts that
                // exhaust the retries propagate unchanged.
                throw IllegalStateException(e.message())
            }
            val localExperienceResponse = response.body()

            if (response.isSuccessful && localExperienceResponse != null) {
                // The experience type is delivered as a response header
                localExperienceResponse.experienceTypeHeader = response.headers()[experienceTypeHeader]
            } else {
                throw IllegalStateException(response.message())
            }

            localExperienceResponse
        }

    override suspend fun postEvents(events: List<NetworkEventRequest>, token: String?) = withContext(ioDispatcher) {
        roktApi.postEvents(token, events)
    }

    override suspend fun getCustomFont(token: String) = withContext(ioDispatcher) {
        roktApi.getCustomFont(token)
    }

    override suspend fun getRoktIcons(token: String) = withContext(ioDispatcher) {
        roktApi.getRoktIcons(token)
    }

    override suspend fun init(): NetworkInitResponse = withContext(ioDispatcher) {
        // No fallback is given, so the error from the final attempt propagates to the caller.
        retrying { roktApi.init() }
    }

    companion object {
        private const val experienceTypeHeader = "rokt-experience-type"
    }
}

const val VERSION = "1.0"

fun isRetryable(throwable: Throwable): Boolean {
    if (throwable is TimeoutException || throwable is SocketTimeoutException) return true

    if (throwable is HttpException) {
        // Example: 503 returns true, while 504 or 404 return false.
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
        // With the default retryCnt of 3, the loop makes two guarded attempts, waiting 100 ms
        // after the first failure and 200 ms after the second (100 * 2^(attempt - 1)); the call
        // after the loop is the third attempt. A retryCnt of 1 or less skips the loop and calls
        // block once.
        repeat(retryCnt - 1) { attempt ->
            try {
                return block()
            } catch (e: Exception) {
                if (e is CancellationException || !retryCheck(e)) throw e
                delay(intervalMillis(attempt + 1))
            }
        }
        return block()
    } catch (e: Exception) {
        // Cancellation is always propagated, never replaced by the fallback
        if (e is CancellationException) throw e
        // A non-retryable failure thrown inside the loop also lands here, so a non-null fallback
        // replaces any non-cancellation failure, not only exhausted retries.
        if (fallbackValue == null) throw e
        return fallbackValue
    }
}
