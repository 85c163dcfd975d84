/*
 * Builds the SDK's object graph on the core DI module: each provide call maps a type, sometimes
 * with a string qualifier, to a lambda that builds the object and takes its own dependencies from
 * the component passed in. Constructor values, fixed settings, storage and time helpers, the
 * request handlers and the HTTP client are all wired here. The handlers share one set of
 * collaborators: RoktAPI, SchedulerProvider, Logger and SessionHandler, plus diagnostics, which
 * the other handlers build on. Because lambda bodies run only when invoked, a binding may name a
 * type registered further down the block.
 */
package com.raltetia.roktsdk.internal.di.singleton

import android.content.Context
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.raltetia.core.di.Module
import com.raltetia.core.di.Provider
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.requestutils.CloseRequestHandler
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitStatus
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider
import com.raltetia.roktsdk.internal.requestutils.SessionHandler
import com.raltetia.roktsdk.internal.util.AssetUtil
import com.raltetia.roktsdk.internal.util.DebugUtils
import com.raltetia.roktsdk.internal.util.DebugUtilsImpl
import com.raltetia.roktsdk.internal.util.FontManager
import com.raltetia.roktsdk.internal.util.Logger
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.util.TimeProvider
import com.raltetia.roktsdk.internal.widget.ActivityObserver
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Exposes the constructor's baseUrl and appConfig as bindings so other classes can ask the
 * component for them.
 */
internal class AppModule(
    private val baseUrl: String,
    internal val appConfig: RoktAppConfig
) : Module() {

    init {
        // Requests for the DebugUtils interface go through the component to the DebugUtilsImpl
        // binding below, so both keys yield whatever that binding returns; this one alone is
        // registered with provide rather than provideModuleScoped.
        provide(DebugUtils::class.java, Provider { component ->
            return@Provider component.get(DebugUtilsImpl::class.java)
        })

        provideModuleScoped(DebugUtilsImpl::class.java) {
            return@provideModuleScoped DebugUtilsImpl()
        }

        // The Context binding is the application object held by appConfig, and every Context
        // consumer below gets that object.
        provideModuleScoped(Context::class.java) {
            return@provideModuleScoped appConfig.application
        }

        // The "BaseUrl" qualifier separates this from any other String binding, so a lookup must
        // pass the same qualifier to get it.
        provideModuleScoped(String::class.java, "BaseUrl") {
            return@provideModuleScoped baseUrl
        }

        provideModuleScoped(RoktAppConfig::class.java) {
            return@provideModuleScoped appConfig
        }

        // javaObjectType keys the binding on the boxed java.lang.Long class; a lookup with
        // Long::class.java would use the primitive long class, a different key. The 9000 ms value
        // goes to the diagnostics and event handlers and is separate from the OkHttp timeouts.
        provideModuleScoped(Long::class.javaObjectType, "RequestTimeoutMillis") {
            return@provideModuleScoped 9000L
        }

        // Fixed at false and read only by the Logger binding below.
        provideModuleScoped(Boolean::class.javaObjectType, "DebugBuild") {
            return@provideModuleScoped false
        }

        provideModuleScoped(Logger::class.java) { component ->
            return@provideModuleScoped Logger(component.get(Boolean::class.javaObjectType, "DebugBuild"))
        }

        // The client gets its interceptors from DebugUtils and its request logging from Logger;
        // see provideNetworkClient.
        provideModuleScoped(OkHttpClient::class.java) { component ->
            return@provideModuleScoped provideNetworkClient(
                component.get(DebugUtils::class.java),
                component.get(Logger::class.java)
            )
        }

        provideModuleScoped(ApplicationStateRepository::class.java) {
            return@provideModuleScoped ApplicationStateRepository()
        }

        // ActivityObserver, ExecuteRequestHandler and CloseRequestHandler all take
        // ApplicationStateRepository from the component.
        provideModuleScoped(ActivityObserver::class.java) { component ->
            return@provideModuleScoped ActivityObserver(
                component.get(ApplicationStateRepository::class.java)
            )
        }

        provideModuleScoped(SchedulerProvider::class.java) {
            return@provideModuleScoped SchedulerProvider()
        }

        provideModuleScoped(InitStatus::class.java) {
            return@provideModuleScoped InitStatus()
        }

        provideModuleScoped(PreferenceUtil::class.java) { component ->
            return@provideModuleScoped PreferenceUtil(component.get(Context::class.java))
        }

        provideModuleScoped(TimeProvider::class.java) {
            return@provideModuleScoped TimeProvider()
        }

        // SessionHandler is built over PreferenceUtil and TimeProvider and passed to the
        // diagnostics, event and execute handlers.
        provideModuleScoped(SessionHandler::class.java) { component ->
            return@provideModuleScoped SessionHandler(
                component.get(PreferenceUtil::class.java),
                component.get(TimeProvider::class.java)
            )
        }

        // Diagnostics needs no other handler, so the event, execute, font and init bindings can
        // all depend on it.
        provideModuleScoped(DiagnosticsRequestHandler::class.java) { component ->
            return@provideModuleScoped DiagnosticsRequestHandler(
                component.get(RoktAPI::class.java),
                component.get(SchedulerProvider::class.java),
                component.get(Long::class.javaObjectType, "RequestTimeoutMillis"),
                component.get(Logger::class.java),
                component.get(SessionHandler::class.java)
            )
        }

        // Event handling takes the diagnostics handler as well as the shared API, scheduler,
        // timeout and session.
        provideModuleScoped(EventRequestHandler::class.java) { component ->
            return@provideModuleScoped EventRequestHandler(
                component.get(RoktAPI::class.java),
                component.get(SchedulerProvider::class.java),
                component.get(Long::class.javaObjectType, "RequestTimeoutMillis"),
                component.get(Logger::class.java),
                component.get(DiagnosticsRequestHandler::class.java),
                component.get(SessionHandler::class.java)
            )
        }

        // Execute pulls both the diagnostics and event handlers, so resolving it first resolves
        // those chains.
        provideModuleScoped(ExecuteRequestHandler::class.java) { component ->
            return@provideModuleScoped ExecuteRequestHandler(
                component.get(RoktAPI::class.java),
                component.get(SchedulerProvider::class.java),
                component.get(InitStatus::class.java),
                component.get(ApplicationStateRepository::class.java),
                component.get(Logger::class.java),
                component.get(Context::class.java),
                component.get(PreferenceUtil::class.java),
                component.get(DiagnosticsRequestHandler::class.java),
                component.get(EventRequestHandler::class.java),
                component.get(SessionHandler::class.java)
            )
        }

        // Close handling takes no API or scheduler, only init status, app state, logging and the
        // Context.
        provideModuleScoped(CloseRequestHandler::class.java) { component ->
            return@provideModuleScoped CloseRequestHandler(
                component.get(InitStatus::class.java),
                component.get(ApplicationStateRepository::class.java),
                component.get(Logger::class.java),
                component.get(Context::class.java)
            )
        }

        provideModuleScoped(AssetUtil::class.java) { component ->
            return@provideModuleScoped AssetUtil(component.get(Context::class.java))
        }

        // FontManager shares InitStatus with the init, execute and close handlers.
        provideModuleScoped(FontManager::class.java) { component ->
            return@provideModuleScoped FontManager(
                component.get(RoktAPI::class.java),
                component.get(DiagnosticsRequestHandler::class.java),
                component.get(SchedulerProvider::class.java),
                component.get(Context::class.java),
                component.get(AssetUtil::class.java),
                component.get(PreferenceUtil::class.java),
                component.get(TimeProvider::class.java),
                component.get(Logger::class.java),
                component.get(InitStatus::class.java)
            )
        }

        // Init resolves FontManager, which in turn resolves diagnostics, so the whole font chain
        // is built before this handler.
        provideModuleScoped(InitRequestHandler::class.java) { component ->
            return@provideModuleScoped InitRequestHandler(
                component.get(RoktAPI::class.java),
                component.get(SchedulerProvider::class.java),
                component.get(PreferenceUtil::class.java),
                component.get(Logger::class.java),
                component.get(Context::class.java),
                component.get(DiagnosticsRequestHandler::class.java),
                component.get(FontManager::class.java),
                component.get(InitStatus::class.java)
            )
        }
    }

    /**
     * Runs on every call made through the client: it logs, copies the request, adds the SDK
     * headers and hands the new request on down the chain.
     */
    private fun getRequestHeaderInterceptor(logger: Logger) = Interceptor { chain: Interceptor.Chain ->
        logger.log("NETWORK", "LAUNCHING REQUEST")
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.apply {
            // addHeader appends rather than replaces, so a request that already has one of these
            // names ends up with two values.
            addHeader("Accept", "application/json")
            addHeader("Content-Type", "application/json")
            addHeader("rokt-sdk-version", "4.10.0")
            addHeader("rokt-os-type", "Android")
            addHeader("rokt-os-version", android.os.Build.VERSION.RELEASE)
            // A null device name is sent as "N/A"; otherwise non-ASCII characters are stripped,
            // since OkHttp rejects header values outside printable ASCII.
            addHeader(
                "rokt-device-model",
                com.raltetia.roktsdk.internal.util.Utils.deviceName?.let {
                    com.raltetia.roktsdk.internal.util.Utils.stripNonAscii(it)
                } ?: "N/A"
            )
            addHeader("rokt-package-name", appConfig.clientPackageName)
            addHeader(
                "rokt-package-version",
                com.raltetia.roktsdk.internal.util.Utils.stripNonAscii(appConfig.appVersion)
            )
            addHeader("rokt-tag-id", appConfig.roktTagId)
            addHeader("rokt-sdk-framework-type", appConfig.frameworkType.getFrameworkType())
            // Sends the first entry of the device's locale list, for example "en_US".
            addHeader(
                "rokt-ui-locale",
                appConfig.application.resources.configuration.locales.get(0).toString()
            )
        }
        // The request is built through the New Relic instrumentation helper instead of
        // requestBuilder.build(), and the Request it returns is the one passed on.
        val newRequest = OkHttp3Instrumentation.build(requestBuilder)
        chain.proceed(newRequest)
    }

    private fun provideNetworkClient(
        debugUtils: DebugUtils,
        logger: Logger
    ): OkHttpClient {
        // Connect, read and write each time out after 30 seconds, and cache(null) turns off
        // response caching.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(
                getRequestHeaderInterceptor(logger)
            )

        // These run after the header interceptor because OkHttp runs application interceptors in
        // the order they are added, so debug interceptors see the added headers.
        debugUtils.networkInterceptors
            .forEach {
                builder.addInterceptor(it)
            }

        return builder.build()
    }

    companion object {
        /**
         * A single Gson instance on the companion, reachable as AppModule.gson without building a
         * module.
         */
        val gson = Gson()
    }
}
