// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config, not served): one instance
// that holds no fetched values, so each getter answers the SDK's static default for its type, as the real SDK does
// before any fetch or in-app default. In-app defaults (setDefaultsAsync) are answered in their place.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val values = mutableMapOf<String, String>()

    fun getString(key: String): String = values[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean = values[key]?.let { it.equals("true", true) || it == "1" } ?: DEFAULT_VALUE_FOR_BOOLEAN

    /** The in-app defaults: they replace the earlier ones, each value read back in its string form. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        values.clear()
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun getDouble(key: String): Double = values[key]?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
