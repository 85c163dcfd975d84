/*
 * Query parameters: facetsQuery and query default to null, while currentPage is required and can
 * be changed later.
 */
package app.search

data class SearchQueryParams(
    val facetsQuery: String? = null,
    val query: String? = null,
    var currentPage: String
)
