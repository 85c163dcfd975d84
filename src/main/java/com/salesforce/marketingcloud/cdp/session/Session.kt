/*
 * Holds one session's random id, creation time and optional pause time, and turns them into a JSON
 * string and back so they can be stored as text. Parsing returns null instead of throwing when the
 * text is not valid JSON or has no id or creation time.
 */
package com.salesforce.marketingcloud.cdp.session

import com.newrelic.agent.android.instrumentation.Instrumented
import com.salesforce.marketingcloud.cdp.getStringOrNull
import java.util.UUID
import org.json.JSONObject

@Instrumented
data class Session(
    val id: String = UUID.randomUUID().toString(),
    val created: Long = System.currentTimeMillis(),
    val paused: Long? = null
) {

    fun toJsonString(): String {
        val jsonObject = JSONObject()
        jsonObject.put(Session.KEY_ID, this.id)
        jsonObject.put(Session.KEY_CREATED, this.created)
        jsonObject.put(Session.KEY_PAUSED, this.paused)
        return jsonObject.toString()
    }

    companion object {

        fun fromJsonString(json: String): Session? {
            try {
                val jsonObject = JSONObject(json)
                val id = jsonObject.getStringOrNull(Session.KEY_ID)
                val created = jsonObject.getLong(Session.KEY_CREATED)
                // A missing paused key reads back as -1, which becomes null below, so a stored
                // pause time of exactly -1 is also read as not paused.
                val paused = jsonObject.optLong(Session.KEY_PAUSED, Session.UNSET)

                // A missing created key has already thrown and been caught, so this check only
                // turns away a stored created value of -1.
                if (id != null && created != Session.UNSET) {
                    return Session(
                        id,
                        created,
                        when (paused != Session.UNSET) {
                            true -> paused
                            false -> null
                        }
                    )
                }
            } catch (ignore: Exception) {
            }
            return null
        }

        const val KEY_ID = "id"
        const val KEY_CREATED = "created"
        const val KEY_PAUSED = "paused"
        const val KEY_SESSION = "session"
        private const val UNSET = -1L
    }
}
