/*
 * Starts the LaunchDarkly Android client once, when an instance is built, for a device-scoped
 * context. The constructor reads the app version, attaches it as application info, takes the
 * mobile key from the environment and calls LDClient.init. getClient only returns LDClient.get(),
 * so it depends on that init having run.
 */
package app.featureflags

import android.app.Application
import android.content.Context
import android.os.Build
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDAndroidLogging
import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder
import remote.Environment

/**
 * Wrapper around LaunchSelnezo's client SDK.
 */
class FeatureFlagClient(context: Context, environment: Environment, deviceId: String) {

    private val applicationContext: Context = context

    init {
        val pm = context.packageManager
        val packageInfo = pm.getPackageInfo(context.packageName, 0)
        // API 28 and later expose the long version code; older releases only have the deprecated
        // int field. Both become strings.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
        // Application info reported to LaunchSelnezo
        val mobileConfig = ApplicationInfoBuilder()
            .applicationId(context.packageName)
            .applicationName("WelnefenGeneralStore")
            .applicationVersion(versionCode)
            .applicationVersionName(packageInfo.versionName)

        val sdkConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(environment.launchSelnezoKey())
            .applicationInfo(mobileConfig)
            .logAdapter(LDAndroidLogging.adapter())
            .build()

        // The context kind is "device" and its key carries a "device-" prefix, so deviceId "abc"
        // becomes "device-abc".
        val ldContext = LDContext.builder(ContextKind.of("device"), "device-$deviceId").build()
        // The cast requires the application context to be an Application. A start wait of 0
        // seconds lets init return without blocking for flag values.
        LDClient.init(context.applicationContext as Application, sdkConfig, ldContext, 0)
    }

    fun getClient(): LDClient = LDClient.get()
}
