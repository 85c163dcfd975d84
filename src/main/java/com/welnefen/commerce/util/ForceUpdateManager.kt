package com.welnefen.commerce.util

import app.constants.AppConstants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnefen.commerce.BuildConfig

/**
 * Reads the force-update keys of Remote Config at start: an update is required when the config
 * forces it and names a version newer than this build's.
 */
object ForceUpdateManager {
    var isUpdateRequired = false
        private set

    fun initialize(remoteConfig: FirebaseRemoteConfig) {
        val required = remoteConfig.getString(AppConstants.ANDROID_VERSION_NUMBER)
        isUpdateRequired = remoteConfig.getBoolean(AppConstants.ANDROID_IS_FORCE_UPDATE) &&
            required.isNotBlank() && isOlder(BuildConfig.VERSION_NAME, required)
    }

    // Compares dotted versions part by part as numbers ("5.9" is older than "5.10").
    private fun isOlder(current: String, required: String): Boolean {
        val a = current.split('.').map { it.toIntOrNull() ?: 0 }
        val b = required.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff < 0
        }
        return false
    }
}
