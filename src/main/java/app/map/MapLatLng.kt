/*
 * Holds a latitude and longitude pair, and both default to 0.0 when omitted.
 */
package app.map

data class MapLatLng(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
