/*
 * Section with a nullable title and count; the divider defaults to off.
 */
package app.search.item

class TitleCountSection(
    val title: String?,
    val count: Int?,
    showDivider: Boolean = false,
): SectionSpec(showDivider = showDivider)
