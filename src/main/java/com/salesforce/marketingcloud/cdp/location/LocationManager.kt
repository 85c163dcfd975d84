/*
 * Keeps at most one consent-gated location in SharedPreferences as a JSON string under a single
 * key, and reads it back for callers. saveLocationWithDuration turns a duration in seconds into an
 * absolute expiry, validates it and stores it. Every read goes through getLocationFromStorage,
 * which deletes unparsable, out-of-range or expired entries, so both getLocation and the state
 * property can clear storage as a side effect. An opt-out consent change wipes the preferences,
 * and saves are refused while opted out.
 */
package com.salesforce.marketingcloud.cdp.location

import android.content.SharedPreferences
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.cdp.consent.ConsentGatedComponent
import com.salesforce.marketingcloud.cdp.consent.ConsentManager
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal class LocationManager(
    private val locationPreferences: SharedPreferences,
    private val consentManager: ConsentManager
) : ConsentGatedComponent {

    companion object {
        const val TAG = "~!LocationManager"
    }

    /**
     * A single editor is created once and reused; clear() on it removes every key in this
     * preferences file, not only the location key.
     */
    private val locationPreferencesEditor = locationPreferences.edit()
    /**
     * Yields an empty JSONObject when nothing valid is stored, otherwise the three location fields
     * at top level.
     */
    val state: JSONObject
        get() {
            val location = getLocationFromStorage()
            return JSONObject().apply {
                if (location != null) {
                    put(Location.KEY_LATITUDE, location.latitude)
                    put(Location.KEY_LONGITUDE, location.longitude)
                    put(Location.KEY_EXPIRATION, location.expirationTimestamp)
                }
            }
        }

    override fun onConsentChanged(consent: Consent) {
        // Remove all location data if user opted out
        if (consent == Consent.OPT_OUT) {
            clearLocationFromPrefs()
        }
    }

    private fun clearLocationFromPrefs() {
        CdpLogger.d(TAG) { "Removing location from storage." }
        locationPreferencesEditor.clear().apply()
    }

    private fun getLocationFromStorage(): Location? {
        val savedLocation = locationPreferences.getString(Location.KEY_LOCATION, null)
        savedLocation?.let {
            val jsonLocation = Location.fromJsonString(it)
            if (jsonLocation != null && jsonLocation.isValid()) {
                return jsonLocation
            } else {
                CdpLogger.w(TAG) { "Location was null, had invalid coordinates or location tracking expired." }
                clearLocationFromPrefs()
            }

        }
        return null
    }

    internal fun getLocation(): Coordinates? {
        return getLocationFromStorage()?.let {
            Coordinates(latitude=it.latitude, longitude=it.longitude)
        }
    }

    internal fun saveLocationWithDuration(coordinates: Coordinates?, expiresIn: Long) {
        if (consentManager.consent == Consent.OPT_OUT) {
            CdpLogger.w(TAG) { "Can not save location because consent was ${consentManager.consent}." }
            return
        }

        // Save location and expiration. If coordinates are missing or expiresIn is not positive,
        // all location data will be removed from storage.
        if (coordinates != null && expiresIn > 0) {
            // For expiresIn = 3600 this adds 3,600,000 ms to the current time.
            val expirationTimestamp =
                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn)
            val location = Location(
                coordinates.latitude,
                coordinates.longitude,
                expirationTimestamp
            )

            // A failed check clears any previously saved location rather than keeping the old one.
            if (location.isValid()) {
                CdpLogger.d(TAG) { "Location ${coordinates.latitude} and ${coordinates.longitude} was saved and expires in $expiresIn seconds." }
                locationPreferencesEditor.putString(Location.KEY_LOCATION, location.toJsonString())
                locationPreferencesEditor.apply()
            } else {
                CdpLogger.w(TAG) { "Invalid coordinates ${coordinates.latitude} and ${coordinates.longitude} or location tracking expired." }
                clearLocationFromPrefs()
            }
        } else {
            // Null coordinates or a zero or negative expiresIn act as a request to delete the
            // stored location.
            clearLocationFromPrefs()
        }
    }
}
