/*
 * Reads a Boolean preference through SharedPrefLiveData and falls back to the given default when
 * the key is absent.
 */
package com.welnefen.commerce.data

import android.content.SharedPreferences

class BooleanSharedPrefLiveData(prefsFile: String, key: String, default: Boolean) : SharedPrefLiveData<Boolean>(prefsFile, key, default) {
    override fun readValue(prefs: SharedPreferences): Boolean = prefs.getBoolean(key, defaultValue)
}
