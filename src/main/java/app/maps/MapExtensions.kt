/*
 * Converts a RadarLocations' latitude and longitude into a Google Maps LatLng.
 */
package app.maps

import com.google.android.gms.maps.model.LatLng

fun RadarLocations.toLatLng(): LatLng {
    return LatLng(
        latitude,
        longitude
    )
}
