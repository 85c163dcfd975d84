/*
 * Builds the integration config from the app's package name, the Android release string, the
 * device name and values read through AppMetadata. It pairs these with fixed platform, framework,
 * layout and version labels.
 */
package com.raltetia.roktux

import android.content.Context
import android.os.Build
import com.raltetia.roktux.utils.AppMetadata
import com.raltetia.roktux.utils.getDeviceName

object DeviceInfoProvider {

    fun collectAppInfo(context: Context): RoktIntegrationConfig {
        val packageName = context.packageName
        val versionName = AppMetadata.getVersionName(context)
        // `Build.VERSION.RELEASE` is platform-typed, so the elvis passes an empty string instead
        // of null into the config.
        val osVersion = Build.VERSION.RELEASE ?: ""
        val buildNumber = AppMetadata.getBuildNumber(context)
        val deviceName = getDeviceName()
        // Nothing is collected here, so the config always gets an empty attribute map.
        val customAttributes = emptyMap<String, String>()

        return RoktIntegrationConfig(
            roktWrapper = "UX Helper Android",
            frameworkVersion = "0.6.0",
            platform = "Android",
            framework = "Android",
            sdkVersion = "2.2.0",
            appPlatformName = versionName,
            appIdentity = packageName,
            osTypePlatform = "Android",
            osVersion = osVersion,
            deviceId = buildNumber,
            layoutSelectorType = "Phone",
            deviceName = deviceName,
            customAttributes = customAttributes
        )
    }
}
