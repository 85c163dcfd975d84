/*
 * Holds one product search result as read-only values; category, brand, price, anchor view and
 * availability may be null.
 */
package com.welnefen.commerce.ui.order.productsearch.adapter

import android.view.View
import app.model4.SellableOccasionTypeModel
import java.math.BigDecimal

class SearchProductItem(
    val productName: String,
    val productCode: String,
    val categoryName: String?,
    val brandName: String?,
    val quantity: Int,
    val price: BigDecimal?,
    val anchorView: View?,
    val availability: SellableOccasionTypeModel?
)
