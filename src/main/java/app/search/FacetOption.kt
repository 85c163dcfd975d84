/*
 * One facet choice: an optional count and label, whether it is selected, and the query that
 * applies it.
 */
package app.search

class FacetOption(
    val count: Int?,
    val label: String?,
    val query: SearchQuery,
    val selected: Boolean
)
