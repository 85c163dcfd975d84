/*
 * Mutable holder for a product code, menu code and facet code, all empty by default.
 */
package com.welnefen.commerce.ui.order.productsearch.repository

class ProductSearchQuery(
    var productCode: String = "",
    var menuCode: String = "",
    var facetCode: String? = ""
)
