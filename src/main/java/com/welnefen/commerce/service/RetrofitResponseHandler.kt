/*
 * Turns Retrofit calls into LoadResult values. executeSync bridges the callback API to a
 * suspending wait through a CompletableDeferred, then routes 2xx responses to bodyResult and all
 * others to buildLoadError. buildLoadError reads the error body once, parses it with
 * ApiClientProvider's shared Moshi, and adds a login error description when the URL contains
 * "/login". Parsing failures become null instead of exceptions.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.HybrisMultiErrorResponseJson
import com.welnefen.commerce.remote.json.LoginErrorResponseJson
import com.welnefen.commerce.util.ConnectivityChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Centralized extraction and parsing of Retrofit responses into [LoadResult]s. */
object RetrofitResponseHandler {
    /**
     * Completes the deferred with the response, including non-2xx responses, or completes it with
     * the transport failure, which await then rethrows into the catch below.
     */
    private class ResponseCallback<T>(
        private val deferred: CompletableDeferred<Response<T>>
    ) : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            deferred.completeExceptionally(t)
        }
        override fun onResponse(call: Call<T>, response: Response<T>) {
            deferred.complete(response)
        }
    }

    /**
     * Enqueues a Retrofit [Call] and suspends until it completes.
     * 
     * @param timeoutMs Optional timeout in milliseconds.
     */
    suspend fun <T> executeSync(call: Call<T>, timeoutMs: Long? = null): LoadResult<T> {
        val deferred = CompletableDeferred<Response<T>>()
        return try {
            call.enqueue(ResponseCallback(deferred))

            // Without a timeout the wait lasts as long as the call does; withTimeout throws
            // TimeoutCancellationException, which the catch reports as a network error.
            val response = if (timeoutMs != null) {
                withTimeout(timeoutMs) {
                    deferred.await()
                }
            } else {
                deferred.await()
            }

            // A 2xx response with no body, such as a 204, becomes an ErrorResult with detail "Null
            // body" instead of a success.
            if (response.isSuccessful) bodyResult(response.body()) else errorResult(response)
        } catch (e: Throwable) {
            // Cancelling on every failure stops an in-flight call whose wait was abandoned, for
            // example after a timeout or coroutine cancellation.
            call.cancel()
            // TimeoutCancellationException is a subclass of CancellationException, so it is
            // excluded here to be reported as an error; any other cancellation is rethrown so it
            // still propagates.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // Timeouts, and failures while ConnectivityChecker reports no connection, get the
            // network_error display message; other failures carry only the cause.
            val loadError = if (e is TimeoutCancellationException || !ConnectivityChecker.isConnected) {
                LoadError(
                    cause = e,
                    displayMessage = appResources.getString(AppResources.StringRes.network_error)
                )
            } else {
                LoadError(
                    cause = e
                )
            }
            ErrorResult(loadError)
        }
    }

    private fun <T> bodyResult(body: T?): LoadResult<T> =
        if (body != null) SuccessState(body)
        else ErrorResult(LoadError(detail = "Null body"))

    private fun <T> errorResult(response: Response<T>): LoadResult<T> =
        ErrorResult(buildLoadError(response))

    /**
     * errorBody().string() consumes the body, so each response can be read here only once.
     */
    fun buildLoadError(response: Response<*>): LoadError {
        // A missing error body yields the text "null", as in a string template
        val raw = "${response.errorBody()?.string()}"
        val isLoginEndpoint = response.raw().request.url.toString().contains("/login")
        // Bodies mentioning qrTrigger or codes-subscription are kept as one error whose message is
        // the whole raw text, with no JSON parsing.
        val parsedErrors = if (raw.contains("qrTrigger") || raw.contains("codes-subscription")) {
            singleErrorList(raw)
        } else {
            parseErrors(raw)
        }
        // For example, a 400 response with two errors gives "HTTP 400 Bad Request", a newline,
        // then "a, b", using joinToString's default ", " separator.
        val baseComment = buildString {
            append("HTTP ${response.code()} ${response.message() ?: ""}\n")
            append(parsedErrors?.joinToString { describeError(it) })
        }
        // The check is a substring match on the full URL, so a query or path containing "/login"
        // also counts.
        return if (isLoginEndpoint) {
            val loginObj = parseLoginError(raw)
            ServiceLoadError(
                message = baseComment,
                errorCode = loginObj?.errorDescription,
                errors = parsedErrors
            )
        } else ServiceLoadError(
            message = baseComment,
            errors = parsedErrors
        )
    }

    /**
     * Each parser catches any Throwable and returns null, so malformed JSON yields a message
     * without error details.
     */
    private fun parseErrors(raw: String): List<HybrisErrorJson>? = try {
        ApiClientProvider.moshi.adapter(HybrisMultiErrorResponseJson::class.java).fromJson(raw)?.errors
    } catch (_: Throwable) { null }
    private fun parseLoginError(raw: String): LoginErrorResponseJson? = try {
        ApiClientProvider.moshi.adapter(LoginErrorResponseJson::class.java).fromJson(raw)
    } catch (_: Throwable) { null }
    private fun singleErrorList(raw: String): List<HybrisErrorJson>? = try {
        if (raw.isNotEmpty()) listOf(HybrisErrorJson(message = raw)) else null
    } catch (_: Throwable) { null }
    /**
     * Uses message, then errorCode, subject and type, and "?" when all four are null.
     */
    private fun describeError(json: HybrisErrorJson): CharSequence = (json.message ?: json.errorCode ?: json.subject ?: json.type ?: "?")
}
