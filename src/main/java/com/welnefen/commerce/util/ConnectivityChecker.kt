package com.welnefen.commerce.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welnefen.commerce.core.appContext

/**
 * Whether the device has a network with internet access now; a failed call is reported as a network
 * error when it has none.
 */
object ConnectivityChecker {
    val isConnected: Boolean
        get() {
            val manager = appContext.getSystemService(ConnectivityManager::class.java)
            val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
