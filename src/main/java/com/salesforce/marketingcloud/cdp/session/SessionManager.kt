/*
 * Keeps the current session in memory and in the session preferences, and listens for app
 * foreground and background events. A background event stamps the pause time and saves the
 * session. A foreground event reloads the saved session and keeps it if it has not timed out;
 * otherwise it starts and saves a new one. Construction runs the same reload and registers the
 * listener, which tearDown removes.
 */
package com.salesforce.marketingcloud.cdp.session

import android.content.SharedPreferences
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.Behavior
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorListener
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorManager
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorType
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal class SessionManager(
    timeoutInSeconds: Long,
    private val behaviorManager: BehaviorManager,
    private val sessionPreferences: SharedPreferences
) : BehaviorListener {

    private val sessionPreferencesEditor = sessionPreferences.edit();
    private val sessionTimeoutInMillis = timeoutInSeconds * 1000
    /**
     * A session that was never paused gets at least ten seconds, so a 5 s timeout gives 5000 ms
     * here but 10000 ms.
     */
    private val headlessSessionTimeoutInMillis = sessionTimeoutInMillis.coerceAtLeast(TimeUnit.SECONDS.toMillis(10L))

    /**
     * Read before init writes false, so the value stays true for this instance until the first
     * background event.
     */
    var firstLaunch = sessionPreferences.getBoolean(KEY_FIRST_LAUNCH, true);

    var session: Session

    init {
        if (firstLaunch) {
            sessionPreferencesEditor.putBoolean(KEY_FIRST_LAUNCH, false).apply()
        }

        this.session = reuseOrCreateSession()

        behaviorManager.registerForBehaviors(EnumSet.of(BehaviorType.APPLICATION_BACKGROUNDED, BehaviorType.APPLICATION_FOREGROUNDED), this)
    }

    private fun clearSessionFromPrefs() {
        sessionPreferencesEditor.remove(Session.KEY_SESSION).apply()
    }

    private fun isSessionValid(session: Session): Boolean {
        when (val paused = session.paused) {
            // No pause time means the app was never backgrounded in this session, so validity
            // counts from creation with the longer headless timeout.
            null -> return session.created + headlessSessionTimeoutInMillis > System.currentTimeMillis()
            else -> return paused + sessionTimeoutInMillis > System.currentTimeMillis()
        }
    }

    private fun reuseOrCreateSession(): Session {
        val persistedSession = when (val value = sessionPreferences.getString(Session.KEY_SESSION, null)) {
            null -> null
            else -> Session.fromJsonString(value)
        }
        if (persistedSession != null && isSessionValid(persistedSession)) {
            // Clearing paused makes the reused session live again, and saving it stops a later
            // check from measuring from the old pause.
            return persistedSession.copy(paused = null).also {
                saveSessionToPrefs(it)
            }
        }
        clearSessionFromPrefs()

        return Session().also {
            saveSessionToPrefs(it)
        }
    }

    private fun saveSessionToPrefs(session: Session) {
        sessionPreferencesEditor.putString(Session.KEY_SESSION, session.toJsonString()).apply()
    }

    private fun updateSession(session: Session) {
        this.session = session
        saveSessionToPrefs(session)
    }

    val sessionId: String
        get() = session.id

    val state: JSONObject
        get() {
            val jsonObject = JSONObject()
            jsonObject.put("sessionId", sessionId)
            return jsonObject
        }

    override fun onBehavior(behavior: Behavior) {
        when (behavior) {
            is Behavior.AppForegrounded -> {
                // The session saved at backgrounding is reloaded. With a 1800 s timeout and a
                // pause at time t, a return at t+20 min reuses it, while a return at t+31 min
                // starts a new session with a new id.
                session = reuseOrCreateSession()
            }

            is Behavior.AppBackgrounded -> {
                // Saved right away, so a process restart while in the background can still reuse
                // the session through reuseOrCreateSession.
                updateSession(session.copy(paused = System.currentTimeMillis()))
                firstLaunch = false
            }
        }
    }

    fun tearDown() {
        behaviorManager.unregisterForAllBehaviors(this)
    }

    companion object {
        internal const val KEY_FIRST_LAUNCH = "firstLaunch";
    }
}
