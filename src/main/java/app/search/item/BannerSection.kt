/*
 * Section data with optional title, description, link and label; ctaLabel defaults to null.
 */
package app.search.item

class BannerSection(
    val title: String?,
    val description: String?,
    val link: RichLayoutContent?,
    val ctaLabel: String? = null,
    showDivider: Boolean,
): SectionSpec(showDivider = showDivider)
