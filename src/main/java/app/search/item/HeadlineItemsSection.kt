/*
 * Section with a headline over a list of image card sections.
 */
package app.search.item

class HeadlineItemsSection(
    val items: List<ImageCardSection>,
    val headline: String,
    showDivider: Boolean
): SectionSpec(showDivider = showDivider)
