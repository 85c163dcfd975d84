/*
 * Keeps one session id in memory and mirrors it into a preferences store, but only for the tag id
 * this manager was built with. Construction reloads the stored id, expiry and usage count when the
 * stored tag matches, and wipes them otherwise. startSession sets a new id. acquireSessionId hands
 * the id out and counts one use, while getActiveSessionId reads it without counting. Each call
 * that finds the session valid moves the expiry to now plus the config's cacheTtlMs.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.utilities.PreferencesStore
import com.raltetia.core.utilities.SystemClock2
import app.models.FeatureConfig

internal class SessionManager(
    private val timeProvider: SystemClock2,
    private val sdkConfig: FeatureConfig,
    private val preferenceUtil: PreferencesStore,
    private val roktTagId: String,
) {

    private var sessionId: String? = null
    /**
     * Long.MIN_VALUE means no expiry, so any clock reading makes the session invalid until
     * startSession runs.
     */
    private var sessionExpirationTime: Long = Long.MIN_VALUE
    private var sessionUsageCount: Int = 0

    init {
        val tagId = preferenceUtil.getString("ROKT_TAG_ID")
        if (tagId == roktTagId) {
            sessionExpirationTime = preferenceUtil.getLong("ROKT_SESSION_EXPIRATION_TIME")
            sessionId = preferenceUtil.getString("ROKT_SESSION_ID")
            sessionUsageCount = preferenceUtil.getLong("ROKT_SESSION_USAGE_COUNT").toInt()
        } else {
            clearSession()
        }
    }

    private fun clearSession() {
        sessionId = null
        sessionExpirationTime = Long.MIN_VALUE
        preferenceUtil.remove("ROKT_TAG_ID")
        preferenceUtil.remove("ROKT_SESSION_ID")
        preferenceUtil.remove("ROKT_SESSION_EXPIRATION_TIME")
        preferenceUtil.remove("ROKT_SESSION_USAGE_COUNT")
    }

    private fun isSessionValid(): Boolean {
        // A session is valid only while the clock is strictly before the expiry and fewer than 50
        // acquisitions are counted; once the count reaches 50, the next acquireSessionId clears
        // the session and returns null.
        return timeProvider.now() < sessionExpirationTime && sessionUsageCount < 50
    }

    private fun extendSession() {
        val now = timeProvider.now()
        sessionExpirationTime = now + sdkConfig.cacheTtlMs
        preferenceUtil.putLong("ROKT_SESSION_EXPIRATION_TIME", sessionExpirationTime)
    }

    fun acquireSessionId(): String? {
        return if (isSessionValid()) {
            extendSession()
            sessionUsageCount++
            preferenceUtil.putLong("ROKT_SESSION_USAGE_COUNT", sessionUsageCount.toLong())
            sessionId
        } else {
            clearSession()
            null
        }
    }

    fun getActiveSessionId(): String? {
        return if (isSessionValid()) {
            extendSession()
            sessionId
        } else {
            sessionId
        }
    }

    fun startSession(session: String) {
        sessionId = session
        sessionUsageCount = 0
        preferenceUtil.putLong("ROKT_SESSION_USAGE_COUNT", 0L)
        preferenceUtil.putString("ROKT_SESSION_ID", session)
        preferenceUtil.putString("ROKT_TAG_ID", roktTagId)
        extendSession()
    }
}
