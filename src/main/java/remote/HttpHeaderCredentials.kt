package remote

import okhttp3.Interceptor

/**
 * Credentials sent as HTTP headers; the interceptor puts them on each request.
 */
interface HttpHeaderCredentials {
    val interceptor: Interceptor
}
