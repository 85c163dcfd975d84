/*
 * Turns platform location and legacy GPS NMEA callbacks into two lambdas: fixes go to
 * onNewLocation, while each NMEA sentence only signals onNmeaReceived.
 */
package location

import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.os.Bundle

internal class LegacyLocationForwarder(private val onNewLocation: (Location) -> Unit, private val onNmeaReceived: () -> Unit) :
    LocationListener, GpsStatus.NmeaListener {
    override fun onLocationChanged(loc: Location) = onNewLocation(loc)
    /**
     * Provider and status changes are deliberately ignored.
     */
    override fun onProviderDisabled(provider: String) { }
    override fun onProviderEnabled(provider: String) { }
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }
    override fun onNmeaReceived(timestamp: Long, nmea: String) = onNmeaReceived()
}
