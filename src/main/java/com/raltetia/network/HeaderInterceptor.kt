/*
 * Adds the same JSON content headers and client-identification headers to each outgoing OkHttp
 * request, reading the values from the PartnerAppConfig and the locale fixed at construction, then
 * passes the rebuilt request down the chain.
 */
package com.raltetia.network

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.raltetia.core.utilities.GeneralUtils
import app.models.PartnerAppConfig
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
internal class HeaderInterceptor(
    private val appConfig: PartnerAppConfig,
    private val locale: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a header the caller already set under one of
        // these names is sent with both values.
        val builder = chain.request().newBuilder().apply {
            addHeader("Accept", "application/json")
            addHeader("Content-Type", "application/json")
            addHeader("rokt-sdk-version", appConfig.roktSdkVersion)
            addHeader("rokt-layout-schema-version", appConfig.dcuiVersion)
            addHeader("rokt-os-type", "Android")
            addHeader("rokt-os-version", appConfig.osVersion)
            // with(GeneralUtils) brings the stripNonAscii extension into scope for the device name
            // here and the app version below.
            addHeader("rokt-device-model", with(GeneralUtils) { appConfig.deviceName.stripNonAscii() })
            addHeader("rokt-package-name", appConfig.clientPackageName)
            addHeader("rokt-package-version", with(GeneralUtils) { appConfig.appVersion.stripNonAscii() })
            addHeader("rokt-tag-id", appConfig.roktTagId)
            addHeader("rokt-sdk-framework-type", appConfig.frameworkType)
            // These two headers are sent only when the config value is non-null; every other
            // header is unconditional.
            appConfig.mParticleSdkVersion?.let { addHeader("rokt-mparticle-sdk-version", it) }
            appConfig.mParticleKitVersion?.let { addHeader("rokt-mparticle-kit-version", it) }
            addHeader("rokt-ui-locale", locale)
        }

        return chain.proceed(OkHttp3Instrumentation.build(builder))
    }
}
