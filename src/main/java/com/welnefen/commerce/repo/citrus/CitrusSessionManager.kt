/*
 * Keeps an ad session id in preferences, built from the Android ID plus a random UUID. The id is
 * renewed once the stored capture time is 48 hours or more old. init must run before any id is
 * created, because createSessionId reads the lateinit androidId and would throw otherwise.
 * getSessionId refreshes before reading, so callers receive the renewed id after expiry.
 */
package com.welnefen.commerce.repo.citrus

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.welnefen.commerce.prefs.Prefs
import java.util.Calendar
import java.util.UUID

object CitrusSessionManager {

    private const val sessionIdKey = "citrusSessionId"
    private const val captureTimeKey = "sessionCaptureTime"

    private const val sessionTtlMillis = 48 * 60 * 60 * 1000 // 48 hours
    private lateinit var androidId: String

    /**
     * A fresh session with a missing id gets a new id but keeps the old capture time, while an
     * expired one resets both; on first launch the capture time reads 0, so the session counts as
     * expired.
     */
    private fun refreshSession() {
        if (isSessionFresh()) {
            val existing = Prefs.getPreferences(sessionIdKey).getString(sessionIdKey, null)
            if (existing.isNullOrEmpty()) {
                createSessionId()
            }
        } else {
            saveCaptureTime()
            createSessionId()
        }
    }

    private fun isSessionFresh(): Boolean {
        val savedTime = Prefs.getPreferences(captureTimeKey).getLong(captureTimeKey, 0L)
        val nowTime = Calendar.getInstance().timeInMillis
        // If the clock moves behind the saved time, the difference is negative and the session
        // still counts as fresh.
        return (nowTime - savedTime) < sessionTtlMillis
    }

    private fun saveCaptureTime() {
        Prefs.getPreferences(captureTimeKey).run {
            val editor = edit()
            editor.putLong(captureTimeKey, Calendar.getInstance().timeInMillis)
            editor.apply()
        }
    }

    @SuppressLint("HardwareIds")
    fun readAndroidId(context: Context): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID,
    )

    fun getSessionId(): String? {
        refreshSession()
        return Prefs.getPreferences(sessionIdKey).getString(sessionIdKey, null)
    }

    fun init(context: Context) {
        androidId = readAndroidId(context)
        refreshSession()
    }

    fun createSessionId() {
        Prefs.getPreferences(sessionIdKey).run {
            val editor = edit()
            // The value is androidId, a hyphen, then a new UUID, so every call replaces the
            // previous id.
            editor.putString(sessionIdKey, "$androidId-${UUID.randomUUID()}")
            editor.apply()
        }
    }

}
