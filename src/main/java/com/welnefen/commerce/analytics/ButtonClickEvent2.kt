/*
 * Builds a "button_click" analytics event whose bundle holds the content type plus screen name and
 * class, either of which may be null.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

open class ButtonClickEvent2(contentType: String, screenName: String? = null, screenClass: String? = null) :
    AnalyticsEvent(
        name = "button_click",
        parameters = Bundle().apply {
            putString("content_type", contentType)
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
    )
