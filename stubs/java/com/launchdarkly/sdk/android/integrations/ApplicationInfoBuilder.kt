// Stand-in for the LaunchDarkly Android client SDK's application-info builder
// (com.launchdarkly.sdk.android.integrations, launchdarkly-android-client-sdk, not served).
package com.launchdarkly.sdk.android.integrations

/**
 * Each setter stores its value unchanged and returns the builder for chaining.
 */
class ApplicationInfoBuilder {
    var applicationId: String? = null; private set
    var applicationName: String? = null; private set
    var applicationVersion: String? = null; private set
    var applicationVersionName: String? = null; private set

    fun applicationId(id: String?) = apply { applicationId = id }
    fun applicationName(name: String?) = apply { applicationName = name }
    fun applicationVersion(version: String?) = apply { applicationVersion = version }
    fun applicationVersionName(versionName: String?) = apply { applicationVersionName = versionName }
}
