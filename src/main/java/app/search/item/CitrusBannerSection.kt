/*
 * Holds banner ads with their slot id, position and count, and passes enabled to SectionSpec.
 */
package app.search.item

import com.welnefen.commerce.ui.home.dynamic.model.CitrusBannerAdS

class CitrusBannerSection(
    val banners: List<CitrusBannerAdS>,
    val slotId: String,
    val position: Int,
    val count: Int,
    enabled: Boolean
) : SectionSpec(enabled)
