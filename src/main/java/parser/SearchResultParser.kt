/*
 * Builds the search screen's SearchResults from a ProductSearchJson in one pass. The products are
 * converted first, and the same list is then converted again for analytics. Each QueryJson (the
 * current query, a breadcrumb's remove query and a facet option's query) becomes a SearchQuery
 * through toQuery. Missing breadcrumbs or facets give empty lists, a missing current query gives
 * SearchQuery(null, null), and missing pagination gives a Pagination of three nulls.
 */
package parser

import app.search.Breadcrumb
import app.search.Facet
import app.search.FacetOption
import app.search.Pagination
import app.search.SearchQuery
import app.search.SearchResults
import com.welnefen.commerce.remote.json.productsearch.response.ProductSearchJson
import com.welnefen.commerce.remote.json.productsearch.response.QueryJson
import com.welnefen.commerce.ui.order.menu.converter.MenuModelConverter
import converter.PlpModelConverter
import remote.Environment

/** Turns the back end's answer to a product search into the search screen's results. */
object SearchResultParser {

    fun parseSearchResults(json: ProductSearchJson, guestMode: Boolean, environment: Environment): SearchResults {
        // Converted once and reused for both products and analyticsProducts, so the two fields
        // come from the same list.
        val products = MenuModelConverter.convertSearchProducts(json, guestMode, environment)
        val query = json.currentQuery?.let { toQuery(it) } ?: SearchQuery(null, null)
        return SearchResults(
            breadcrumbs = json.breadcrumbs.orEmpty().map { Breadcrumb(it.facetValueName, it.facetValueCode, toQuery(it.removeQuery)) },
            currentQuery = query,
            facets = json.facets.orEmpty().map { facet ->
                Facet(facet.category, facet.multiSelect, facet.values.map { FacetOption(it.count, it.name, toQuery(it.query), it.selected) })
            },
            correctedQuery = json.freeTextSearch,
            products = products,
            pageTitle = query.currentQuery?.value,
            pagination = Pagination(json.pagination?.currentPage, json.pagination?.totalPages, json.pagination?.totalResults),
            analyticsProducts = PlpModelConverter.convertProducts(products),
            emptyMessage = null,
            keywordRedirectUrl = json.keywordRedirectUrl
        )
    }

    /**
     * Copies the query text and URL unchanged.
     */
    private fun toQuery(json: QueryJson): SearchQuery = SearchQuery(json.query, json.url)
}
