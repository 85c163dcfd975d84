/*
 * Holds fixed map coordinates: the mock location used as the default, and the south-west and
 * north-east corners of the store region bounds.
 */
package com.welnefen.commerce.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object LocationDefaults {
    private val MOCK_LOCATION_GUTTENBERG_IA = LatLng(42.774281, -91.100315)
    private val MOCK_LOCATION_BURLINGTON_IA = LatLng(40.828191, -91.108582)
    private val MOCK_LOCATION_OTTUMWA_IA = LatLng(41.0093997, -92.39314079999997)
    val MOCK_LOCATION = MOCK_LOCATION_GUTTENBERG_IA

    private val WELNEFEN_REGION_BOUNDS_SW = LatLng(31.912233, -105.38524)
    private val WELNEFEN_REGION_BOUNDS_NE = LatLng(49.408954, -79.765123)

    /**
     * LatLngBounds takes the south-west corner first; it throws if that corner's latitude is above
     * the north-east one.
     */
    val WELNEFEN_STORE_REGION_BOUNDS = LatLngBounds(
        WELNEFEN_REGION_BOUNDS_SW, WELNEFEN_REGION_BOUNDS_NE
    )
}
