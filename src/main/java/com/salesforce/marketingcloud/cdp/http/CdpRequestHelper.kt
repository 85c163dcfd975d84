/*
 * Builds the POST requests the CDP module sends. The authentication request carries appSourceId
 * and deviceId, and the event request carries a JSON body supplied by the caller. Both start from
 * a shared builder that sets JSON content headers and a User-Agent, and they are named AUTH and
 * EVENT.
 */
package com.salesforce.marketingcloud.cdp.http

import android.os.Build
import com.salesforce.marketingcloud.cdp.CdpConfig
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request
import org.json.JSONObject

internal object CdpRequestHelper {

    const val EVENT_REQUEST_NAME = "EVENT"

    private fun baseCdpRequestBuilder(config: CdpConfig) = Request.Builder().apply {
        addOrReplaceHeader("Content-Type", "application/json")
        addOrReplaceHeader("Accept", "application/json")
        addOrReplaceHeader("User-Agent", getUserAgent(config))
    }

    fun generateAuthRequest(config: CdpConfig, deviceId: String): Request {
        return baseCdpRequestBuilder(config).apply {
            method("POST")
            url(config.endpoint, "/authentication")
            requestBody(
                JSONObject()
                    .put("appSourceId", config.appId)
                    .put("deviceId", deviceId)
                    .toString()
            )
            name("AUTH")
        }.build()
    }

    fun generateEventRequest(config: CdpConfig, body: String, tag: String?): Request {
        return baseCdpRequestBuilder(config).apply {
            method("POST")
            url(config.endpoint, "/events")
            requestBody(body)
            name(EVENT_REQUEST_NAME)
            // tag() is called only when a tag is given, so a null is never passed to it.
            if (tag != null) {
                tag(tag)
            }
        }.build()
    }

    /**
     * Combines a fixed SDK version, the OS release, the device maker and model, and the host app's
     * package name and version name.
     */
    fun getUserAgent(config: CdpConfig): String {
        return "CdpSdk/2.0.3 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER}; ${Build.MODEL}) ${config.appPackageName}/${config.appVersionName}"
    }
}
