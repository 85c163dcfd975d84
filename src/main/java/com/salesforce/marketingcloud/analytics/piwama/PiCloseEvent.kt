package com.salesforce.marketingcloud.analytics.piwama

import java.util.Date
import org.json.JSONObject

/**
 * PiCloseEvent represents an "app_close" event, sent to the "track_event" endpoint when the app is closed.
 */
class PiCloseEvent(private val timestamp: Date) : PiEvent {

    override val eventName: String
        get() = "app_close"

    override val eventCode: Int
        get() = 0

    /**
     * The body comes entirely from addFields; this event adds no fields of its own.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()
        addFields(json)
        return json
    }

    override val apiEndpoint: String
        get() = "track_event"

    override fun getTimestamp(): Date = timestamp
}
