package app.search

import com.welnefen.commerce.remote.json.productsearch.response.SearchValueJson

/**
 * A product search as the back end states it: the query's value and its URL. A facet option or a
 * breadcrumb carries the query that selects or removes it.
 */
class SearchQuery(
    val currentQuery: SearchValueJson?,
    val url: String?
)
