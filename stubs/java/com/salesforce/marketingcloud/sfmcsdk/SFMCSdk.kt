// Stand-in for the Marketing Cloud SDK core (com.salesforce.marketingcloud:sfmcsdk), which no registry serves:
// only what the app calls. It configures the modules it is given, hands itself to requestSdk callers once
// configured, keeps the profile attributes set through `identity`, and passes tracked events to the CDP module.
package com.salesforce.marketingcloud.sfmcsdk

import android.app.Application
import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.components.storage.StorageManager
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class InitializationStatus(val status: Int) {
    companion object {
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}

/** What the SDK hands to each module it starts: its context, preferences, encryption and executors. */
class SFMCSdkComponents(val context: Context) {
    val storageManager = StorageManager(context)
    val encryptionManager = EncryptionManager()
    val executors = SdkExecutors()
}

class SFMCSdkModuleConfig private constructor(
    val pushModuleConfig: PushModuleConfig?,
    val cdpModuleConfig: CdpModuleConfig?
) {
    class Builder {
        private var push: PushModuleConfig? = null
        private var cdp: CdpModuleConfig? = null
        fun setPushModuleConfig(config: PushModuleConfig) = apply { push = config }
        fun setCdpModuleConfig(config: CdpModuleConfig) = apply { cdp = config }
        fun build() = SFMCSdkModuleConfig(push, cdp)
    }
}

/** The profile the app tells the SDK about. */
class Identity {
    val profileAttributes = mutableMapOf<ModuleIdentifier, MutableMap<String, String>>()
    var profileId: String? = null
        private set

    fun setProfileAttribute(key: String, value: String) =
        ModuleIdentifier.values().forEach { profileAttributes.getOrPut(it) { mutableMapOf() }[key] = value }

    fun setProfileAttributes(attributes: Map<String, String>, vararg modules: ModuleIdentifier) =
        modules.forEach { profileAttributes.getOrPut(it) { mutableMapOf() }.putAll(attributes) }

    fun setProfileId(id: String) {
        profileId = id
    }
}

class SFMCSdk private constructor() {
    val identity = Identity()
    private val modules = mutableMapOf<ModuleIdentifier, ModuleInterface>()

    /** Hands the push module to the listener once it is ready; never, when no push module was configured. */
    fun mp(readyListener: PushModuleReadyListener) {
        (modules[ModuleIdentifier.PUSH] as? PushModuleInterface)?.let { readyListener.ready(it) }
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()
        private val tracked = mutableListOf<Event>()

        @JvmStatic
        @JvmOverloads
        fun configure(context: Application, config: SFMCSdkModuleConfig, listener: ((InitializationStatus) -> Unit)? = null) {
            val sdk = SFMCSdk()
            val components = SFMCSdkComponents(context)
            val configs = listOfNotNull<ModuleConfig>(config.pushModuleConfig, config.cdpModuleConfig)
            configs.forEach { module -> module.init(context, components) { sdk.modules[it.moduleIdentifier] = it } }
            instance = sdk
            listener?.invoke(InitializationStatus(if (sdk.modules.size == configs.size) InitializationStatus.SUCCESS else InitializationStatus.FAILURE))
            val pending = waiting.toList()
            waiting.clear()
            pending.forEach { it.ready(sdk) }
        }

        /** Runs the listener now when the SDK is configured, else once `configure` has run. */
        @JvmStatic
        fun requestSdk(readyListener: SFMCSdkReadyListener) {
            instance?.let { readyListener.ready(it) } ?: waiting.add(readyListener)
        }

        /** Hands each event to the modules that take events (the CDP module); kept until one is there. */
        @JvmStatic
        fun track(vararg events: Event?) {
            tracked.addAll(events.filterNotNull())
            val sdk = instance ?: return
            val takers = sdk.modules.values.filterIsInstance<Event.Taker>()
            if (takers.isEmpty()) return
            val batch = tracked.toList()
            tracked.clear()
            takers.forEach { taker -> batch.forEach { taker.track(it) } }
        }
    }
}
