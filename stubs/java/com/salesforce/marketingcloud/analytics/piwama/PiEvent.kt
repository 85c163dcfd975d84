// Stand-in for the Marketing Cloud SDK's Predictive Intelligence event type (not served): what the repo's piwama
// events implement, the common fields they add to their JSON, and the check of their text fields.
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.internal.CustomerInfo
import java.util.Date
import org.json.JSONObject

interface PiEvent {
    val eventName: String
    val eventCode: Int
    val apiEndpoint: String

    fun toJson(): JSONObject

    fun getTimestamp(): Date

    /** The endpoint, event name and time every event sends. */
    fun addFields(json: JSONObject) {
        json.put("api_endpoint", apiEndpoint)
        json.put("event_name", eventName)
        json.put("timestamp", CustomerInfo.formatDate(getTimestamp()))
    }
}

/** The trimmed [value]; a required one may not be blank. */
@Throws(IllegalArgumentException::class)
internal fun validate(value: String, name: String, required: Boolean): String {
    val trimmed = value.trim()
    require(!required || trimmed.isNotEmpty()) { "$name may not be empty." }
    return trimmed
}
