/*
 * Groups banner ads into one section spec with a placement, slot ID and start and end positions;
 * unlike BannerAd, no field is nullable.
 */
package app.menu

import app.search.item.SectionSpec

data class BannerAdList(
    val banners: List<BannerAd>,
    val bannerPlacement: String,
    val slotId: String,
    val startPosition: Int,
    val endPosition: Int
) : SectionSpec(false) {

    override fun toString(): String =
        "CitrusBannerAdListResult(banners=$banners, bannerPlacement=$bannerPlacement, slotId=$slotId, " +
            "startPosition=$startPosition, endPosition=$endPosition)"
}
