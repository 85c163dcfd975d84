/*
 * Converts map-provider coordinates to Google Maps LatLng, passing null through unchanged.
 */
package com.welnefen.commerce.ui.order.occasion.stores.fragment

import com.google.android.gms.maps.model.LatLng
import app.map.MapLatLng

internal fun MapLatLng?.toLatLng() = this?.run { LatLng(latitude, longitude) }
