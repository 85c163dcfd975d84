/*
 * Configures the store map once Google Maps reports it ready, but only while the fragment is
 * resumed and has views. It applies UI settings and padding from those views and marks the map
 * view ready. On the first pre-draw that succeeds, it applies a bounds update for the store
 * region. Marker taps go to the fragment, and the map is saved into the views last.
 */
package com.welnefen.commerce.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.welnefen.commerce.util.LocationDefaults
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

/**
 * Configures the store map once it is ready and forwards marker taps to the fragment.
 */
private class StoreMapReadyCallback(private val fragment: StoreMapFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap?) {
        fragment.views?.let { locatorViews ->
            if (googleMap == null || locatorViews == null || !fragment.isResumed) {
                // Exits onMapReady itself, leaving mapViewReady and googleMap unset.
                return
            }
            googleMap.uiSettings.apply {
                a(false)
                f(true)
                d(false)
                e(false)
                b(false)
                c(false)
            }

            googleMap.setPadding(0, locatorViews.mapTopPadding, 0, locatorViews.mapBottomPadding)

            locatorViews.mapViewReady = true

            // Fit the camera to the store region once the map view is about to be drawn.
            locatorViews.mapView.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // If the update throws, false cancels this draw pass and keeps the listener
                    // registered, so the next pre-draw retries.
                    return try {
                        googleMap.b(CameraUpdateFactory.newLatLngBounds(LocationDefaults.WELNEFEN_STORE_REGION_BOUNDS, 0))
                        locatorViews.mapView.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } catch (e: Throwable) {
                        false
                    }
                }
            })

            // A detached fragment has no activity, so the permission check and the call below are
            // skipped.
            val activity = fragment.activity
            if (activity != null && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap.a(true)
            }

            googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    fragment.handleMarkerPress(marker)
                    // False leaves the tap unconsumed, so the map's default marker handling still
                    // runs.
                    return false
                }
            })
            // Set only after every listener is attached.
            locatorViews.googleMap = googleMap
        }
    }
}
