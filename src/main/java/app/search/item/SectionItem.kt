/*
 * Entry used by ItemListSection, not a section itself: image required; action, subtitle and
 * analytics event optional.
 */
package app.search.item

import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.ui.common.ImageSpec

class SectionItem(
    val action: ButtonAction?,
    val image: ImageSpec,
    val subtitle: String?,
    val analyticsInfo: AnalyticsEvent?
)
