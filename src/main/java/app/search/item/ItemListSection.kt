/*
 * Section wrapping a list of SectionItem entries; the divider flag is required.
 */
package app.search.item

class ItemListSection(
    val items: List<SectionItem>,
    showDivider: Boolean,
): SectionSpec(showDivider = showDivider)
