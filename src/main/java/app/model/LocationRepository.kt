/*
 * Runs a short location request tracked in locationState. requestLocation sets ReadyState,
 * registers network, GPS and NMEA listeners, and schedules stopUpdates after five seconds.
 * stopUpdates unregisters them and resets only ReadyState to EmptyState, so a RetrievedLocation
 * stays readable through getLastLocation. One GnssListener, built around callbacks that are given
 * this repository, serves every registration.
 */
package app.model

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.SystemClock
import location.GnssListener
import utils.DeviceUtils

class LocationRepository(val mainHandler: Handler, val locationManager: LocationManager) {
    var locationState: LocationResult = EmptyState.INSTANCE

    /**
     * Returns the stored fix when the state is RetrievedLocation. Otherwise, and only with
     * allowFallback, it returns the system's last known network fix, else the GPS fix, which may
     * be null.
     */
    fun getLastLocation(allowFallback: Boolean): Location? {
        (locationState as? RetrievedLocation)?.let {
            return it.location
        }
        return if (allowFallback) {
            return locationManager.getLastKnownLocation("network")
                ?: locationManager.getLastKnownLocation("gps")
        } else {
            null
        }
    }

    fun stopUpdates() {
        if (locationState is ReadyState) {
            locationState = EmptyState.INSTANCE
        }
        // If removeUpdates throws, the NMEA listener removal is skipped as well.
        try {
            locationManager.removeUpdates(locationListener)
            locationManager.removeNmeaListener(locationListener as GnssListener)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * NmeaReceivedCallback sets this to 1, and it is reset to 0 before each fresh provider
     * request.
     */
    var nmeaReceived = 0
    var gpsEnabled = false
    var networkEnabled = false

    fun requestLocation(context: Context) {
        if (DeviceUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, context) && (locationState !is ReadyState)) {
            // One minute cooldown between location requests
            val last = getLastLocation(false)
            // Cooldown: a stored fix 30 s old gives 30e9 ns, which is below 60e9, so the call
            // returns without changing state.
            if (last != null && SystemClock.elapsedRealtimeNanos() - last.elapsedRealtimeNanos < 60L * 1000000000L) return
            locationState = ReadyState.INSTANCE
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Start with last known location
            val lastKnownLoc =
                locationManager.getLastKnownLocation("network")
                    ?: locationManager.getLastKnownLocation("gps")
            // A last known fix with accuracy within 100 m that is at most 60 s old goes straight
            // to the listener, and no provider is registered.
            if (lastKnownLoc != null && lastKnownLoc.accuracy <= 100f && SystemClock.elapsedRealtimeNanos() - lastKnownLoc.elapsedRealtimeNanos <= 60L * (1000L * 1000L * 1000L)) {
                locationListener.onLocationChanged(lastKnownLoc)
            } else {
                nmeaReceived = 0
                if (networkEnabled) {
                    // Do not care if either of these fail
                    try {
                        requestFromProvider(LocationManager.NETWORK_PROVIDER)
                    } catch (e: Exception) {
                    }
                }
                if (gpsEnabled) {
                    try {
                        requestFromProvider(LocationManager.GPS_PROVIDER)
                    } catch (e: Exception) {
                    }
                }
                // With no provider enabled, nothing else schedules a stop, so this call returns
                // the state from ReadyState after 5 s.
                if (!networkEnabled && !gpsEnabled) {
                    mainHandler.postDelayed(Runnable { stopUpdates() }, 5000L)
                }
                try {
                    locationManager.addNmeaListener(locationListener as GnssListener)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun requestFromProvider(provider: String) {
        // Registers on the main handler with a 1000 ms minimum interval and a 100 m minimum
        // distance. Each call posts its own stop 5 s later.
        mainHandler.post(Runnable { locationManager.requestLocationUpdates(provider, 1000L, 100f, locationListener) })
        mainHandler.postDelayed(Runnable { stopUpdates() }, 5000L)
    }

    /**
     * Declared as LocationListener but built as GnssListener, which the casts in stopUpdates and
     * requestLocation rely on.
     */
    val locationListener: LocationListener = GnssListener(
        LocationChangedListener(this),
        LocationProviderDisabledListener(this)
    )
}
