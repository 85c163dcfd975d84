/*
 * Stores one nullable Long under a fixed key; its default is always null.
 */
package com.welnefen.commerce.prefs

import android.content.SharedPreferences

open class LongPreference(
    prefsName: String,
    key: String,
) : PrimitivePreference<Long>(prefsName, null, key) {

    override fun getPrimitivePreferenceValue(
        prefs: SharedPreferences,
        key: String,
        defaultValue: Long?,
    ): Long? {
        // An unset key reads as null because the constructor passes null as the default; the 0
        // fallback is never used.
        return if (prefs.contains(key)) prefs.getLong(key, 0) else defaultValue
    }

    override fun putPrimitivePreferenceValue(
        editor: SharedPreferences.Editor,
        value: Long?,
    ) {
        // Null removes the key instead of storing 0, so a cleared value reads back as null.
        if (value != null) {
            editor.putLong(key, value)
        } else {
            editor.remove(key)
        }
    }
}
