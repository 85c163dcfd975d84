/*
 * Builds a "button_click" event tagged with category "Locations" and the chosen location string.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

open class LocationSelectedEvent(location: String) : AnalyticsEvent(
    name = "button_click",
    parameters = Bundle().apply {
        putString("category", "Locations")
        putString("locationSelected", location)
    }
)
