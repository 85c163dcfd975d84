/*
 * Root singleton Dagger module that turns the base URL and app config passed at construction into
 * bindings for Context, the shared OkHttp client and fixed settings. It also includes the binding
 * and network modules, so the Retrofit API built there receives this client and the named base
 * URL. Each request through the client passes the header interceptor first, then any interceptors
 * the debug utilities return.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import android.content.Context

import com.google.gson.Gson
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.Utils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [BindingModule::class, NetworkModule::class])
internal class AppModule(
    private val baseUrl: String,
    private val appConfig: RoktAppConfig,
) {

    @Provides
    fun context(): Context {
        return appConfig.application
    }

    @Provides
    @Named("BaseUrl")
    fun provideBaseUrl(): String {
        return baseUrl
    }

    @Provides
    @Singleton
    fun provideNetworkClient(debugUtils: DebugUtils, logger: Logger): OkHttpClient {
        // Connect, read and write timeouts are each 30 seconds, and the response cache is turned
        // off.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(getRequestHeaderInterceptor(logger))

        // Added after the header interceptor, so these interceptors see requests that already
        // carry the SDK headers.
        debugUtils.getNetworkInterceptors().forEach { interceptor ->
            okHttpClientBuilder.addInterceptor(interceptor)
        }

        return okHttpClientBuilder.build()
    }

    @Provides
    fun provideRoktAppConfig(): RoktAppConfig {
        return appConfig
    }

    /**
     * Always false from this module, and one shared value per component.
     */
    @Provides
    @Named("DebugBuild")
    @Singleton
    fun provideDebugBuildStatus(): Boolean = false

    /**
     * Nine seconds, kept apart from the 30-second timeouts on the client.
     */
    @Provides
    @Named("RequestTimeoutMillis")
    fun provideRequestTimeoutMillis(): Long = 9_000L

    private fun getRequestHeaderInterceptor(logger: Logger): Interceptor {
        // Rebuilds each outgoing request with JSON content headers plus app, device and SDK
        // identity headers, logging one line per request before sending it on.
        return Interceptor { chain ->
            logger.log("NETWORK", "LAUNCHING REQUEST")
            val request = chain.request().newBuilder().apply {
                addHeader("Accept", "application/json")
                addHeader("Content-Type", "application/json")
                addHeader("rokt-sdk-version", "4.3.1")
                addHeader("rokt-os-type", "Android")
                addHeader("rokt-os-version", android.os.Build.VERSION.RELEASE)
                // Falls back to N/A when the device name is null, because addHeader takes a
                // non-null value.
                addHeader("rokt-device-model", Utils.getDeviceName() ?: "N/A")
                addHeader("rokt-package-name", appConfig.clientPackageName)
                addHeader("rokt-package-version", appConfig.appVersion)
                addHeader("rokt-tag-id", appConfig.roktTagId)
                addHeader("rokt-sdk-framework-type", getFrameworkType(appConfig.frameworkType))
                // Uses the first locale of the application's current configuration; English
                // (United States) gives en_US.
                addHeader("rokt-ui-locale", appConfig.application.resources.configuration.locales.get(0).toString())
            }.build()
            chain.proceed(request)
        }
    }

    companion object {
        /**
         * One shared Gson instance reachable without injection.
         */
        val gson: Gson = Gson()
    }
}
