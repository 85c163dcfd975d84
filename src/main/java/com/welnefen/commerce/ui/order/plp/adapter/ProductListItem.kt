/*
 * Holds the display data for one product row in the product list: its names, code, optional
 * subtitle, image and price, quantity, availability and analytics categories.
 */
package com.welnefen.commerce.ui.order.plp.adapter

import android.view.View
import com.welnefen.commerce.analytics.StringPair
import java.math.BigDecimal
import app.model4.SellableOccasionTypeModel

class ProductListItem(
    val menuTitle: String,
    val productName: String,
    val productCode: String,
    val subtitle: String?,
    val imageUrl: String?,
    val quantity: Int,
    val price: BigDecimal?,
    val itemView: View?,
    val availability: SellableOccasionTypeModel?,
    val analyticsCategories: StringPair
)
