/*
 * Turns location and OnNmeaMessageListener callbacks into two lambdas: fixes reach onNewLocation,
 * while NMEA messages only signal onNmeaReceived, dropping text and timestamp.
 */
package location

import android.location.Location
import android.location.LocationListener
import android.location.OnNmeaMessageListener
import android.os.Bundle

internal class LocationForwarder(private val onNewLocation: (Location) -> Unit, private val onNmeaReceived: () -> Unit):
    LocationListener, OnNmeaMessageListener {
    override fun onLocationChanged(loc: Location) = onNewLocation(loc)
    /**
     * Provider and status changes are deliberately ignored.
     */
    override fun onProviderDisabled(provider: String) { }
    override fun onProviderEnabled(provider: String) { }
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) { }
    override fun onNmeaMessage(message: String, timestamp: Long) = onNmeaReceived()
}
