/*
 * Holds the current consent and a device id, restoring them and the last party user id from
 * SharedPreferences and writing changes back through one editor. setConsent persists the new
 * value, creates a device id if none exists and then notifies every registered
 * ConsentGatedComponent, with the component set guarded by synchronizing on itself. A new random
 * device id is generated only while consent is OPT_IN.
 */
package com.salesforce.marketingcloud.cdp.consent

import android.content.SharedPreferences
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import java.util.UUID
import org.json.JSONObject

internal class ConsentManager(consentPreferences: SharedPreferences) {

    private val consentPreferencesEditor: SharedPreferences.Editor

    var deviceId: String? = null
        private set

    private var partyIdentificationUserId: String? = null

    @Volatile
    var consent: Consent
        private set

    val CONSENT_GATED_COMPONENTS: MutableSet<ConsentGatedComponent>

    init {
        consentPreferencesEditor = consentPreferences.edit()
        // A missing key yields "PENDING", which fromString maps to PENDING after logging a
        // warning.
        consent = Consent.fromString(consentPreferences.getString("consent", Consent.PENDING.name))
        CdpLogger.d(TAG) { "${this::class.simpleName} initialized with Consent: $consent." }
        CONSENT_GATED_COMPONENTS = mutableSetOf()
        deviceId = consentPreferences.getString("deviceId", null)
        partyIdentificationUserId = consentPreferences.getString("partyIdentificationUserId", null)
    }

    private fun generateNewDeviceId() {
        if (consent == Consent.OPT_IN) {
            deviceId = UUID.randomUUID().toString()
            consentPreferencesEditor.putString("deviceId", deviceId).apply()
        }
    }

    fun addConsentListener(listener: ConsentGatedComponent) {
        synchronized(CONSENT_GATED_COMPONENTS) {
            CdpLogger.d(TAG) { "addConsentListener($listener)" }
            CONSENT_GATED_COMPONENTS.add(listener)
        }
    }

    val state: JSONObject
        get() = JSONObject().apply {
            put("consent", consent.toString())
            put("deviceId", deviceId)
        }

    /**
     * PENDING is rejected here, so setConsent(PENDING) still persists it, but listeners are never
     * told.
     */
    fun notifyConsentChanged(consent: Consent) {
        if (consent == Consent.PENDING) {
            CdpLogger.e(TAG) { "Consent should not be set to $consent." }
            return
        }

        synchronized(CONSENT_GATED_COMPONENTS) {
            CONSENT_GATED_COMPONENTS.forEach { component -> component.onConsentChanged(consent) }
        }
    }

    fun removeConsentListener(listener: ConsentGatedComponent) {
        synchronized(CONSENT_GATED_COMPONENTS) {
            CONSENT_GATED_COMPONENTS.remove(listener)
        }
    }

    internal fun setConsent(value: Consent) {
        this.consent = value
        consentPreferencesEditor.putString("consent", this.consent.name).apply()
        // Generation is skipped unless consent is OPT_IN, so deviceId stays null until a later
        // setConsent(OPT_IN).
        if (deviceId == null) {
            generateNewDeviceId()
        }
        notifyConsentChanged(this.consent)
    }

    fun updatePartyIdentification(newUserId: String) {
        if (partyIdentificationUserId != newUserId) {
            // The device id rotates only when an earlier non-blank id is replaced. The first id
            // set leaves it unchanged.
            if (!partyIdentificationUserId.isNullOrBlank()) {
                generateNewDeviceId()
            }
            partyIdentificationUserId = newUserId
            consentPreferencesEditor.putString("partyIdentificationUserId", partyIdentificationUserId).apply()
        }
    }

    companion object {
        private const val TAG = "~!ConsentManager"
    }
}
