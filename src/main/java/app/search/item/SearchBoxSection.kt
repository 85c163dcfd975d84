package app.search.item

/**
 * The home page's search box; it carries only the divider flag.
 */
class SearchBoxSection(showDivider: Boolean) : SectionSpec(showDivider = showDivider)
