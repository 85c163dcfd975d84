package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.welnefen.commerce.prefs.Prefs

/**
 * Debug settings that the data layer reads as live data.
 */
object Settings {
    /**
     * Whether bundled mock JSON stands in for the network: the debug preference localMocksEnabled.
     */
    val isMockMode: LiveData<Boolean> by lazy {
        BooleanSharedPrefLiveData(
            Prefs.DebugPrefs.DEBUG,
            Prefs.DebugPrefs.LocalMocksPreference.LOCAL_MOCKS_ENABLED,
            Prefs.DebugPrefs.LocalMocksPreference.DEFAULT_VALUE
        ).map { it.valueOrNull == true }
    }
}
