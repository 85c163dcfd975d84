package com.welnefen.commerce.ui.order.productsearch.adapter

import app.search.Breadcrumb
import app.search.FacetOption

/** The facet chips above the product search results. */
object ProductSearchFacetsPanel {
    /** Every facet of the results, or, once one is chosen, its name and the breadcrumbs that undo it. */
    class DisplayModel(
        val selectedFacetName: String?,
        val facetList: List<FacetOption>,
        val breadCrumbList: List<Breadcrumb>
    )
}
