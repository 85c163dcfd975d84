/*
 * Builds the shared HTTP stack and registers it with the module so that subclasses can add
 * services that get() it: a lenient Json, a header interceptor, an OkHttpClient and a Retrofit
 * RoktApiService. The client takes its extra interceptors from NetworkInterceptorProvider, which
 * this module resolves to EmptyNetworkInterceptorProvider. RoktApiService is then created from
 * that client, the Json and the base URL.
 */
package com.raltetia.network.di

import android.content.Context
import android.net.TrafficStats
import app.models.PartnerAppConfig
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.core.di.Component
import com.raltetia.core.di.Module
import com.raltetia.core.di.Provider
import com.raltetia.network.EmptyNetworkInterceptorProvider
import com.raltetia.network.HeaderInterceptor
import com.raltetia.network.NetworkInterceptorProvider
import com.raltetia.network.api.RoktApiService
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

/**
 * Registers the Json, interceptors, HTTP client and RoktApiService that subclasses build their own
 * services on.
 */
abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: PartnerAppConfig,
    private val baseUrl: String
) : Module() {

    init {
        provideModuleScoped(Json::class.java) {
            Json {
                // Lets responses carry fields that the models don't declare without failing
                // decoding.
                ignoreUnknownKeys = true
            }
        }
        // Bound through NetworkConfigBinding rather than a factory lambda, so a lookup of the
        // interface returns whatever the component gives for EmptyNetworkInterceptorProvider.
        provide(
            NetworkInterceptorProvider::class.java,
            NetworkConfigBinding
        )

        provideModuleScoped(EmptyNetworkInterceptorProvider::class.java) {
            EmptyNetworkInterceptorProvider()
        }

        provideModuleScoped(HeaderInterceptor::class.java) {
            // The locale string is read once, when the interceptor is built, so the interceptor
            // keeps that value after a later change of device language.
            HeaderInterceptor(appConfig, getLocale())
        }

        provideModuleScoped(OkHttpClient::class.java) {
            createHttpClient(
                get(NetworkInterceptorProvider::class.java),
                get(HeaderInterceptor::class.java)
            )
        }

        provideModuleScoped(RoktApiService::class.java) {
            createApi(get(Json::class.java), get(OkHttpClient::class.java), baseUrl)
        }
    }

    /**
     * Takes the first entry of the configuration's locale list and formats it with
     * Locale.toString, for example en_US.
     */
    private fun getLocale() =
        context.resources.configuration.locales[0].toString()

    private fun createTrafficStatsInterceptor() = TrafficStatsInterceptor()

    // Tags the socket traffic of each request so it is attributed in network stats
    private class TrafficStatsInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            try {
                // Tags sockets opened on this thread during the call; the finally block clears the
                // tag even when proceed throws, so the tag does not stay on the thread for later
                // work.
                TrafficStats.setThreadStatsTag(0xBEEF)
                return chain.proceed(chain.request())
            } finally {
                TrafficStats.clearThreadStatsTag()
            }
        }
    }
    private object NetworkConfigBinding : Provider<NetworkInterceptorProvider> {
        override fun get(component: Component): NetworkInterceptorProvider {
            return component.get(EmptyNetworkInterceptorProvider::class.java)
        }
    }

    private fun createHttpClient(
        networkInterceptorProvider: NetworkInterceptorProvider,
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added: the header interceptor first,
        // then traffic tagging, then any from the provider. cache(null) leaves OkHttp without a
        // response cache.
        return OkHttpClient.Builder()
            .connectTimeout(
                timeout = 30,
                unit = TimeUnit.SECONDS
            )
            .readTimeout(
                timeout = 30,
                unit = TimeUnit.SECONDS
            )
            .writeTimeout(
                timeout = 30,
                unit = TimeUnit.SECONDS
            )
            .cache(null)
            .addInterceptor(
                headerInterceptor
            )
            .addInterceptor(
                createTrafficStatsInterceptor()
            ).also { client ->
                networkInterceptorProvider.getNetworkInterceptors().forEach {
                    client.addInterceptor(it)
                }
            }.build()
    }

    private fun createApi(
        json: Json,
        client: OkHttpClient,
        baseUrl: String
    ): RoktApiService {
        // requireNotNull throws IllegalArgumentException if the media type can't be parsed.
        val contentType = requireNotNull("application/json".toMediaTypeOrNull())
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
            .create(RoktApiService::class.java)
    }
}
