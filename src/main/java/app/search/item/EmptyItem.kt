/*
 * Section with no content of its own; it carries only a full-width flag, which defaults to false.
 */
package app.search.item

class EmptyItem(fullWidth: Boolean = false) : SectionSpec(fullWidth = fullWidth)
