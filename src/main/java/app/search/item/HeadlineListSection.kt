/*
 * Section with a headline over a list of headline cards; callers must set the divider.
 */
package app.search.item

class HeadlineListSection(
    val headline: String,
    val items: List<HeadlineCard>,
    showDivider: Boolean,
) : SectionSpec(showDivider = showDivider)
