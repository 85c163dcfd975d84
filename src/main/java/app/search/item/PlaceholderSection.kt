/*
 * Section with no content of its own, only a divider flag that defaults to off.
 */
package app.search.item

class PlaceholderSection(showDivider: Boolean = false): SectionSpec(showDivider = showDivider)
