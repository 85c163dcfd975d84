/*
 * Holds the CDP module's settings, created through a validating Builder. Builder.build checks the
 * app ID and endpoint and rewrites the endpoint to https before it creates the config. At
 * construction the config reads the package name, label and version from the Context and gathers
 * the settings into a JSON state object. When the SDK calls init, it configures CdpSdk and then
 * hands the requested SDK to the listener.
 */
package com.salesforce.marketingcloud.cdp

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.salesforce.marketingcloud.cdp.http.CdpRequestHelper
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleConfig
import org.json.JSONObject

data class CdpConfig(
    val context: Context,
    val appId: String,
    val endpoint: String,
    val trackScreens: Boolean,
    val trackLifecycle: Boolean,
    val sessionTimeoutInSeconds: Long
) : CdpModuleConfig(appId) {

    internal val appPackageName: String = context.packageName

    /**
     * If loading the label throws, the field holds the literal text "null" rather than a Kotlin
     * null.
     */
    internal val appName: String = try {
        context.applicationInfo.loadLabel(context.packageManager).toString()
    } catch (e: Exception) {
        "null"
    }

    internal val appVersionName: String = try {
        // Both a missing versionName and any lookup exception yield the text "null".
        context.packageManager.getPackageInfo(appPackageName, 0).versionName ?: "null"
    } catch (e: Exception) {
        "null"
    }

    /**
     * Built once at construction, so it reflects the settings as they were then; the User-Agent is
     * derived from this config.
     */
    internal val state = JSONObject().apply {
        put("appId", appId)
        put("endpoint", this@CdpConfig.endpoint)
        put("sessionTimeout", sessionTimeoutInSeconds)
        put("trackLifecycle", trackLifecycle)
        put("trackScreens", trackScreens)
        put("User-Agent", CdpRequestHelper.getUserAgent(this@CdpConfig))
    }

    override fun init(context: Context, components: SFMCSdkComponents, listener: ModuleReadyListener) {
        CdpSdk.configure(this, components) {
            // requestSdk runs only inside the configure callback, so the listener is called only
            // after configuration finishes.
            CdpSdk.requestSdk { listener.ready(it) }
        }
    }

    companion object {
        private const val TAG = "~!CdpConfig"
    }

    data class Builder(
        val context: Context,
        val appId: String,
        val endpoint: String
    ) {
        /**
         * Defaults used when the setters are not called are ten-minute sessions and no screen or
         * lifecycle tracking.
         */
        private var sessionTimeoutInSeconds = 600L
        private var trackScreens = false
        private var trackLifecycle = false

        fun build(): CdpConfig {

            if (!isValidUUID(appId)) {
                throw IllegalArgumentException("The applicationId is not a valid UUID.")
            }

            if (endpoint.isEmpty()) {
                throw IllegalArgumentException("The endpoint cannot be empty.")
            }

            val endpointUri = Uri.parse(endpoint)
            val parsedEndpoint = when {
                endpointUri.host == null -> {
                    CdpLogger.d(TAG) { "Adding 'https://' to endpoint host" }
                    "https://$endpointUri"
                }
                endpointUri.scheme.equals("https", ignoreCase = true) -> endpointUri.toString()
                else -> {
                    CdpLogger.d(TAG) { "Replacing endpoint scheme: '${endpointUri.scheme}' with 'https'" }
                    "https://${endpointUri.host}${endpointUri.path}"
                }
            }

            // Rejects any result that the rewrite could not turn into an https URL.
            if (!URLUtil.isHttpsUrl(parsedEndpoint)) {
                throw IllegalArgumentException("The provided endpoint is not a valid https address.")
            }

            return CdpConfig(
                context,
                appId,
                parsedEndpoint,
                trackScreens,
                trackLifecycle,
                sessionTimeoutInSeconds
            )
        }

        fun sessionTimeout(timeoutInSeconds: Long) = apply {
            if (timeoutInSeconds < 0) {
                CdpLogger.w(TAG) { "Session Timeout cannot be less than 0. Setting Session Timeout to 0." }
            }
            // A negative value such as -5 is logged and stored as 0, while zero and positive
            // values are kept as given.
            sessionTimeoutInSeconds = if (timeoutInSeconds < 0) 0 else timeoutInSeconds
        }

        fun trackLifecycle(trackLifecycle: Boolean) = apply {
            this.trackLifecycle = trackLifecycle
        }

        fun trackScreens(trackScreens: Boolean) = apply {
            this.trackScreens = trackScreens
        }
    }
}
