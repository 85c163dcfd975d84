/*
 * Reads a string preference for SharedPrefLiveData, returning null when the key is absent rather
 * than falling back to the default itself.
 */
package com.welnefen.commerce.data

import android.content.SharedPreferences

class SharedStringPreference(
    prefsFile: String,
    key: String,
    default: String
) : SharedPrefLiveData<String>(prefsFile, key, default) {
    override fun readValue(prefs: SharedPreferences): String? {
        return prefs.getString(key, null)
    }
}
