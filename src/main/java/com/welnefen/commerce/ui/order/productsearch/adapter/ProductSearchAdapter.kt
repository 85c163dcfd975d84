package com.welnefen.commerce.ui.order.productsearch.adapter

import android.content.Context
import app.model4.ProductModel
import app.search.Breadcrumb
import app.search.FacetOption
import app.search.Pagination
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter

/** The product search screen's list of results. */
class ProductSearchAdapter(context: Context) : HeterogeneousAdapter(context) {

    /** One page of search results as the screen shows it: its products, facets and breadcrumbs, with the facet filter in force. */
    class DisplayModel(
        val products: List<ProductModel>,
        val facets: List<FacetOption>,
        val currentFilter: String?,
        val breadcrumbs: List<Breadcrumb>,
        val title: String?,
        val pagination: Pagination
    )
}
