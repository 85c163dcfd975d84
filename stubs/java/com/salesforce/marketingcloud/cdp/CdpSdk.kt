// Stand-in for the entry point of the Marketing Cloud CDP module (CdpSdk; the repo holds the module's other
// parts, not this one; not served): started by CdpConfig, it keeps the consent the app sets and, while the
// consent is OPT_IN, the events SFMCSdk.track hands it (an opted-out or pending user's events are dropped).
package com.salesforce.marketingcloud.cdp

import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface

class CdpSdk private constructor(val config: CdpConfig) : ModuleInterface, Event.Taker {
    override val moduleIdentifier = ModuleIdentifier.CDP
    private val preferences = config.context.getSharedPreferences("cdp_stand_in", 0)
    val events = mutableListOf<Event>()

    internal fun getConsent(): Consent = Consent.fromString(preferences.getString("consent", null))

    internal fun setConsent(consent: Consent) {
        preferences.edit().putString("consent", consent.name).apply()
        if (consent != Consent.OPT_IN) events.clear()
    }

    override fun track(event: Event) {
        if (getConsent() == Consent.OPT_IN) events.add(event)
    }

    companion object {
        private var instance: CdpSdk? = null
        private val waiting = mutableListOf<CdpReadyListener>()

        @JvmStatic
        fun configure(config: CdpConfig, components: SFMCSdkComponents, onDone: () -> Unit) {
            instance = CdpSdk(config)
            onDone()
        }

        /** Hands the module to the listener (on the caller's looper) once it is started. */
        @JvmStatic
        fun requestSdk(listener: CdpReadyListener) {
            val sdk = instance ?: return run { waiting.add(listener) }
            val pending = waiting.toList()
            waiting.clear()
            (pending + listener).forEach { WhenReadyHandler(it).deliverSdk(sdk) }
        }
    }
}
