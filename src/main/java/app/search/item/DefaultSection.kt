/*
 * Section with no data of its own, only a divider flag that defaults to off.
 */
package app.search.item

class DefaultSection(showDivider: Boolean = false) : SectionSpec(showDivider = showDivider)
