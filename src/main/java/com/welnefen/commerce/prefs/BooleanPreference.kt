/*
 * Stores one nullable Boolean under a fixed key, keeping an unset key distinct from a stored
 * false.
 */
package com.welnefen.commerce.prefs

import android.content.SharedPreferences

open class BooleanPreference(
    prefsName: String,
    defaultValue: Boolean?,
    key: String,
) : PrimitivePreference<Boolean>(prefsName, defaultValue, key) {

    override fun getPrimitivePreferenceValue(
        prefs: SharedPreferences,
        key: String,
        defaultValue: Boolean?,
    ): Boolean? {
        // getBoolean cannot return null, so contains decides the result: an unset key yields
        // defaultValue, and the false fallback is never used.
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else defaultValue
    }

    override fun putPrimitivePreferenceValue(
        editor: SharedPreferences.Editor,
        value: Boolean?,
    ) {
        // Null removes the key, so later reads fall back to the default.
        if (value != null) {
            editor.putBoolean(key, value)
        } else {
            editor.remove(key)
        }
    }
}
