package com.welnefen.commerce.analytics

import android.os.Bundle

/** A tapped link: what it is, on which screen, from which screen class (the view-content event's parameters). */
open class LinkClickEvent(contentType: String, screenName: String?, screenClass: String?) :
    AnalyticsEvent(
        name = "link_click",
        parameters = Bundle().apply {
            putString("content_type", contentType)
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
    )
