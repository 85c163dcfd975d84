/*
 * Maps the device's active network to a ConnectionModel holding a connection-type value and a
 * connected flag. Below API 29 it reads the NetworkInfo type of the active network. From API 29 it
 * checks the transports in that network's capabilities. A missing network or an unrecognised type
 * gives NO_DATA with false.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkTypeDetector {

    fun detectNetwork(context: Context): ConnectionModel {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Pre-Android Q detection (SDK < 29)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On older APIs the flag comes from NetworkInfo.isConnected, so a Wi-Fi network that
            // is still connecting yields WIFI_DATA with false.
            return connectivityManager.activeNetworkInfo?.let { networkInfo ->
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI ->
                        ConnectionModel(ConnectionType.WIFI_DATA.value, networkInfo.isConnected)

                    ConnectivityManager.TYPE_MOBILE ->
                        ConnectionModel(ConnectionType.MOBILE_DATA.value, networkInfo.isConnected)

                    ConnectivityManager.TYPE_ETHERNET ->
                        ConnectionModel(ConnectionType.ETHERNET_DATA.value, networkInfo.isConnected)

                    else -> ConnectionModel(ConnectionType.NO_DATA.value, false)
                }
            } ?: ConnectionModel(ConnectionType.NO_DATA.value, false)
        }

        // Post-Android Q detection (SDK >= 29)
        val activeNetwork = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )

        // Cellular is tested first, so a network with both cellular and Wi-Fi transports reports
        // MOBILE_DATA. Any matched transport reports true, even without checking for working
        // internet.
        return activeNetwork?.let { capabilities ->
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                    ConnectionModel(ConnectionType.MOBILE_DATA.value, true)

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                    ConnectionModel(ConnectionType.WIFI_DATA.value, true)

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                    ConnectionModel(ConnectionType.ETHERNET_DATA.value, true)

                else -> ConnectionModel(ConnectionType.NO_DATA.value, false)
            }
        } ?: ConnectionModel(ConnectionType.NO_DATA.value, false)
    }
}
