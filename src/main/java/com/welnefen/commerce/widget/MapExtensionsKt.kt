/*
 * Extension helpers that read a dimension resource as a pixel offset and convert a MapLibre LatLng
 * into the app's MapLatLng.
 */
package com.welnefen.commerce.widget

import android.content.Context
import app.map.MapLatLng
import org.maplibre.android.geometry.LatLng

fun Context.getDimensionOffset(id: Int): Int = resources.getDimensionPixelOffset(id)

fun LatLng.toTargetLatLng(): MapLatLng = MapLatLng(this.latitude, this.longitude)
