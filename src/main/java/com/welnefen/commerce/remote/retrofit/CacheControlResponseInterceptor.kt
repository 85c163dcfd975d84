/*
 * Rewrites the caching headers of HTTP responses using a remote-config list of page ids and
 * expiration durations. After the request proceeds, the JSON under the cachePageIds key is parsed
 * with Moshi. The request's pageLabelOrId or pageType query parameter then picks an entry, and
 * that entry's duration becomes a max-age Cache-Control header. Without a matching entry, the
 * response passes through rebuilt but with its headers unchanged.
 */
package com.welnefen.commerce.remote.retrofit

import android.net.Uri
import com.welnefen.commerce.remote.remoteconfigmodel.CachePageIdRemoteConfigModel
import com.welnefen.commerce.remote.remoteconfigmodel.PageModel
import com.welnefen.commerce.util.RemoteConfigHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.squareup.moshi.Moshi
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

@Instrumented
class CacheControlResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        // The remote config is read on every intercepted call, after the network response has
        // already been obtained.
        val jsonString =
            RemoteConfigHelper.instance.fetchRemoteConfig(43200)
                .getString("cachePageIds")

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CachePageIdRemoteConfigModel::class.java)

        // An empty config string skips all parsing and falls through to the unchanged response at
        // the end.
        if (jsonString.isNotEmpty()) {
            // Malformed JSON is swallowed as null, so no entry can match and the response is
            // returned unchanged.
            val result = try {
                adapter.fromJson(jsonString)
            } catch (e: Exception) {
                null
            }
            val pageLabelOrId =
                Uri.parse(request.url.toString()).getQueryParameter("pageLabelOrId")
            // A match on pageLabelOrId takes precedence over a match on pageType, as the branch
            // order below shows.
            val cachePageId = result?.pageIds?.find { it.id == pageLabelOrId }
            val pageType =
                Uri.parse(request.url.toString()).getQueryParameter("pageType")
            val cachePageIdByPageType = result?.pageIds?.find { it.id == pageType }

            return if (cachePageId != null) {
                val cacheControl = CacheControl.Builder().maxAge(
                    cachePageId.expirationDuration,
                    TimeUnit.SECONDS
                ).build()
                response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build()
            }
            else if (cachePageIdByPageType != null) {
                val cacheControl = CacheControl.Builder().maxAge(
                    cachePageIdByPageType.expirationDuration,
                    TimeUnit.SECONDS
                ).build()
                response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build()
            }
            else {
                // With no matching entry, the response is rebuilt without any header changes.
                response.newBuilder().build()
            }
        }
        return response.newBuilder().build()
    }
}
