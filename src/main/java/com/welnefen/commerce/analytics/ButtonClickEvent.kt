/*
 * Builds a "button_click" event whose Bundle carries the category, button text and destination
 * page title; a null text or title is stored under its key as a null string.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

open class ButtonClickEvent(category: String, buttonText: String?, destinationPageTitle: String? = null) :
    AnalyticsEvent(
        "button_click",
        Bundle().apply {
            putString("category", category)
            putString("buttonText", buttonText)
            putString("destinationPageTitle", destinationPageTitle)
        }
    )
