/*
 * Groups a facet's options with flags for whether it is shown and whether several options may be
 * selected.
 */
package app.search

class Facet(
    val visible: Boolean,
    val multiSelect: Boolean,
    val values: List<FacetOption>
)
