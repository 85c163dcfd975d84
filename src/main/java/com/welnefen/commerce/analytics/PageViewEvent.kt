/*
 * Sends a view_item event with optional parameters, none by default.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

open class PageViewEvent(
    params: Bundle? = null
) : AnalyticsEvent(Events.PAGE_VIEW, params)
