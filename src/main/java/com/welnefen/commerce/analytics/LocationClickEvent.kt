/*
 * Reports a chosen location as a button-click event in the Locations category.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

open class LocationClickEvent(location: String) : AnalyticsEvent(
    Events.BUTTON_CLICK,
    Bundle().apply {
        putString("category", ButtonCategories.LOCATION)
        putString("locationSelected", location)
    }
)
