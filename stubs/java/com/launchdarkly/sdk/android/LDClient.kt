// Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly.sdk.android, launchdarkly-android-client-sdk,
// not served; LDContext and ContextKind are the served launchdarkly-java-sdk-common): a client with no flag service
// behind it, so it stays offline: every variation answers the caller's default, as the real SDK does offline.
// It keeps the context last identified and the change listeners, and tells them when `identify` changes the context.
package com.launchdarkly.sdk.android

import android.app.Application
import android.util.Log
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}

object LDAndroidLogging {
    @JvmStatic
    fun adapter(): LDAndroidLogging = this

    fun log(message: String) = Log.i("LaunchDarkly", message)
}

class LDConfig private constructor(
    val mobileKey: String?,
    val applicationInfo: ApplicationInfoBuilder?,
    val logAdapter: LDAndroidLogging?,
    val autoEnvAttributes: Builder.AutoEnvAttributes,
) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null
        private var applicationInfo: ApplicationInfoBuilder? = null
        private var logAdapter: LDAndroidLogging? = null

        fun mobileKey(key: String?) = apply { mobileKey = key }
        fun applicationInfo(info: ApplicationInfoBuilder?) = apply { applicationInfo = info }
        fun logAdapter(adapter: LDAndroidLogging?) = apply { logAdapter = adapter }
        fun build() = LDConfig(mobileKey, applicationInfo, logAdapter, autoEnvAttributes)
    }
}

class LDClient private constructor(val config: LDConfig, context: LDContext) {
    @Volatile
    var context: LDContext = context
        private set
    private val listeners = mutableMapOf<String, MutableSet<FeatureFlagChangeListener>>()

    fun identify(context: LDContext): Future<Void?> {
        val changed = context != this.context
        this.context = context
        config.logAdapter?.log("identify ${context.fullyQualifiedKey}")
        if (changed) synchronized(listeners) { listeners.mapValues { it.value.toList() } }
            .forEach { (key, set) -> set.forEach { it.onFeatureFlagChange(key) } }
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean = defaultValue

    fun intVariation(flagKey: String, defaultValue: Int): Int = defaultValue

    fun stringVariation(flagKey: String, defaultValue: String?): String? = defaultValue

    fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        synchronized(listeners) { listeners.getOrPut(flagKey) { mutableSetOf() }.add(listener) }
    }

    fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        synchronized(listeners) { listeners[flagKey]?.remove(listener) }
    }

    companion object {
        private var instance: LDClient? = null

        /** Starts the client once; [startWaitSeconds] is not waited on, as no flag service is reached. */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            synchronized(this) { instance ?: LDClient(config, context).also { instance = it } }

        @JvmStatic
        fun get(): LDClient = instance ?: throw LaunchDarklyException("LDClient.get() called before init()")
    }
}

class LaunchDarklyException(message: String) : Exception(message)
