package com.welnefen.commerce.ui.order.occasion.stores.viewmodel

import com.google.android.gms.maps.model.LatLng
import app.map.MapLatLng

/**
 * Convert a [LatLng] to a [MapLatLng]
 */
fun LatLng.toCoordinates(): MapLatLng = MapLatLng(latitude, longitude)
