/*
 * Stores one nullable String under a fixed key, with a default that may be null.
 */
package com.welnefen.commerce.prefs

import android.content.SharedPreferences

open class StringPreference(
    prefsName: String,
    defaultValue: String?,
    key: String,
) : PrimitivePreference<String>(prefsName, defaultValue, key) {

    override fun getPrimitivePreferenceValue(
        prefs: SharedPreferences,
        key: String,
        defaultValue: String?,
    ): String? {
        // getString accepts a nullable default, so no contains check is needed: an unset key
        // returns defaultValue directly, for example null.
        return prefs.getString(key, defaultValue)
    }

    override fun putPrimitivePreferenceValue(
        editor: SharedPreferences.Editor,
        value: String?,
    ) {
        // putString with null is treated as a remove, so clearing needs no separate branch.
        editor.putString(key, value)
    }
}
