/*
 * Section with a required title and subtitle; fullWidth is passed to SectionSpec.
 */
package app.search.item

class TextBlock(
    val title: String,
    val subtitle: String,
    fullWidth: Boolean
) : SectionSpec(fullWidth = fullWidth)
