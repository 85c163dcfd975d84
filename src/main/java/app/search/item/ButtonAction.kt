/*
 * Pairs a button label with its deep-link route and an optional analytics event that defaults to
 * null.
 */
package app.search.item

import deeplink.DeepLinkRoute
import com.welnefen.commerce.analytics.AnalyticsEvent

class ButtonAction(
    val buttonLabel: String,
    val deepLink: DeepLinkRoute,
    val analyticsEvent: AnalyticsEvent? = null,
)
