/*
 * Holds a latitude/longitude pair with an absolute expiry time in epoch milliseconds, and converts
 * it to and from a flat JSON string keyed by the companion constants. fromJsonString returns null
 * on any decoding error instead of throwing, and isValid combines range checks with expiry so a
 * caller can reject a stored point in one call.
 */
package com.salesforce.marketingcloud.cdp.location

import com.newrelic.agent.android.instrumentation.Instrumented
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import org.json.JSONObject

@Instrumented
data class Location(val latitude: Double, val longitude: Double, val expirationTimestamp: Long) {

    companion object {
        private const val TAG = "~!Location"
        const val KEY_LOCATION = "location"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_EXPIRATION = "expiration"

        fun fromJsonString(json: String): Location? {
            return try {
                // A missing key or non-numeric value makes getDouble or getLong throw, which the
                // catch turns into null.
                val jsonObject = JSONObject(json)
                Location(
                    latitude = jsonObject.getDouble(KEY_LATITUDE),
                    longitude = jsonObject.getDouble(KEY_LONGITUDE),
                    expirationTimestamp = jsonObject.getLong(KEY_EXPIRATION)
                )
            } catch (exception: Exception) {
                CdpLogger.e(TAG) { "Error while decoding json to location: ${exception.message}" }
                null
            }
        }
    }

    private fun isExpired(): Boolean {
        // A timestamp equal to the current millisecond still counts as not expired.
        return expirationTimestamp < System.currentTimeMillis()
    }

    internal fun isValid(): Boolean {
        return latitude >= -90.0 &&
            latitude <= 90.0 &&
            longitude >= -180.0 &&
            longitude <= 180.0 &&
            !isExpired()
    }

    fun toJsonString(): String {
        return JSONObject().apply {
            put(KEY_LATITUDE, latitude)
            put(KEY_LONGITUDE, longitude)
            put(KEY_EXPIRATION, expirationTimestamp)
        }.toString()
    }
}
