/*
 * Adds a fixed set of headers to every OkHttp request through an interceptor, and builds the
 * rebuilt request through the New Relic OkHttp3 instrumentation. Equality and hashing depend only
 * on the header map.
 */
package remote

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor

@Instrumented
class HttpHeaderCredentials2(private val headers: Map<String, String>) : HttpHeaderCredentials {
    fun getHeader(key: String):String?{
        return headers[key]
    }

    /**
     * Each read of this property creates a new Interceptor. addHeader appends rather than
     * replaces, so a header already on the request is kept alongside the added value.
     */
    override val interceptor: Interceptor
        get() = Interceptor { chain ->
            val request = chain.request().newBuilder()
            for ((key, value) in headers) {
                request.addHeader(key, value)
            }
            chain.proceed(
                OkHttp3Instrumentation.build(
                    request
                )
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HttpHeaderCredentials2

        if (headers != other.headers) return false

        return true
    }

    override fun hashCode(): Int {
        return headers.hashCode()
    }
}
