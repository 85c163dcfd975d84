/*
 * Holds one banner ad as a section spec; every field is nullable, so consumers must handle absent
 * data.
 */
package app.menu

import app.search.item.SectionSpec

data class BannerAd(
    val id: String?,
    val altText: String?,
    val imageUrl: String?,
    val position: Int?,
    val gtins: List<String>?,
    val linkUrl: String?,
    val slotId: String?,
    val text: String?
) : SectionSpec(false) {

    /**
     * Prints all eight fields under a fixed label.
     */
    override fun toString(): String =
        "CitrusBannerAdResult(id=$id, altText=$altText, imageUrl=$imageUrl, position=$position, " +
            "gtins=$gtins, linkUrl=$linkUrl, slotId=$slotId, text=$text)"
}
