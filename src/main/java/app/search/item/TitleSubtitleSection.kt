/*
 * Simple section of a title and subtitle, with enabled passed to SectionSpec.
 */
package app.search.item

class TitleSubtitleSection(
    val title: String,
    val subtitle: String,
    enabled: Boolean
) : SectionSpec(enabled)
