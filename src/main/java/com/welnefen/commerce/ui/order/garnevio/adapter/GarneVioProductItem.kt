/*
 * Groups one product item's read-only values: names and code, optional texts, quantity, a nullable
 * price, an optional view and tag state, and analytics categories. As a plain class rather than a
 * data class, it compares by identity.
 */
package com.welnefen.commerce.ui.order.garnevio.adapter

import android.view.View
import app.model4.SellableOccasionTypeModel
import com.welnefen.commerce.analytics.StringPair
import java.math.BigDecimal

@Suppress("LongParameterList")
class GarneVioProductItem(
    val menuTitle: String,
    val productName: String,
    val productCode: String,
    val description: String?,
    val secondaryText: String?,
    val quantity: Int,
    val price: BigDecimal?,
    val view: View?,
    val tagState: SellableOccasionTypeModel?,
    val analyticsCategories: StringPair
)
