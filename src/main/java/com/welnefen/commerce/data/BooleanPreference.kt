/*
 * Boolean-valued SharedPrefLiveData that reads its key with getBoolean, falling back to
 * defaultValue.
 */
package com.welnefen.commerce.data

import android.content.SharedPreferences

class BooleanPreference(prefsFile: String, key: String, defaultValue: Boolean) : SharedPrefLiveData<Boolean>(prefsFile, key, defaultValue) {
  override fun readValue(prefs: SharedPreferences): Boolean = prefs.getBoolean(key, defaultValue)
}
