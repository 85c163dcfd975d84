package com.welnefen.commerce.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import org.maplibre.android.geometry.LatLngBounds

/**
 * Distances between map points and the region the store map opens on.
 */
object GeoUtils {
    private const val METERS_PER_MILE = 1609.344

    /**
     * The great-circle distance between two points, in miles.
     */
    fun distanceInMiles(from: LatLng, to: LatLng): Double {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0] / METERS_PER_MILE
    }

    /**
     * The store region of [LocationDefaults] as map bounds.
     */
    fun getMapBounds(): LatLngBounds {
        val region = LocationDefaults.WELNEFEN_STORE_REGION_BOUNDS
        return LatLngBounds.from(
            region.northeast.latitude, region.northeast.longitude,
            region.southwest.latitude, region.southwest.longitude
        )
    }
}
