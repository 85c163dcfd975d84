package app.search.item

/**
 * Base of every section in a section list. showDivider draws a divider under the section and
 * fullWidth lets it take the whole row; both default to off.
 */
abstract class SectionSpec @JvmOverloads constructor(
    val showDivider: Boolean = false,
    val fullWidth: Boolean = false,
)
