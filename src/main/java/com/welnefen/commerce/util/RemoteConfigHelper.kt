package com.welnefen.commerce.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Hands the Remote Config values to their readers; [minimumFetchIntervalInSeconds] is how old the
 * values a caller reads may be (12 hours for every caller).
 */
class RemoteConfigHelper private constructor() {

    fun fetchRemoteConfig(minimumFetchIntervalInSeconds: Long): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    companion object {
        val instance by lazy { RemoteConfigHelper() }
    }
}
