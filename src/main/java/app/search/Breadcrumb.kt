/*
 * Holds one breadcrumb: an optional label and value, plus the query that removes that breadcrumb.
 */
package app.search

class Breadcrumb(
    val label: String?,
    val value: String?,
    val removeQuery: SearchQuery
)
