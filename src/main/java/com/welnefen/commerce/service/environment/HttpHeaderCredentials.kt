/*
 * Attaches a fixed header map to every request passing through the interceptor it builds, and
 * compares equal by that map alone.
 */
package com.welnefen.commerce.service.environment

import okhttp3.Interceptor

class HttpHeaderCredentials(private val headers: Map<String, String>) : HttpCredentials {

    override fun createOkHttpInterceptor(): Interceptor =
        Interceptor { chain ->
            val request = chain.request().newBuilder().run {
                // header() replaces any value the request already has for that name rather than
                // adding a second one.
                this@HttpHeaderCredentials.headers.forEach { (key, value) -> header(key, value) }
                build()
            }
            chain.proceed(request)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != HttpHeaderCredentials::class.java) return false

        other as HttpHeaderCredentials

        return headers == other.headers
    }

    override fun hashCode(): Int = headers.hashCode()
}
