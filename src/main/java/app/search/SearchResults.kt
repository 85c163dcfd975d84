/*
 * Bundles one search response: breadcrumbs, facets, products with their analytics items,
 * pagination, an optional corrected query, page title and empty message.
 */
package app.search

import app.model4.ProductModel
import com.welnefen.commerce.analytics.ProductItem

/**
 * keywordRedirectUrl defaults to null, so it can be left out when the results are built.
 */
class SearchResults(
    val breadcrumbs: List<Breadcrumb>,
    val currentQuery: SearchQuery,
    val facets: List<Facet>,
    val correctedQuery: String?,
    val products: List<ProductModel>,
    val pageTitle: String?,
    val pagination: Pagination,
    val analyticsProducts: List<ProductItem>,
    val emptyMessage: String?,
    val keywordRedirectUrl: String? = null
)
