package com.welnefen.commerce.ui.model.account

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import store.finder.Occasion

/**
 * One past order of the account: its code and key, whether it is the favorite, the formatted
 * order date, the products text, the total, the occasion, the store and the service type.
 */
data class PastOrder(
    val orderCode: String,
    val orderKey: String,
    val isFavorite: Boolean?,
    val dateOfOrder: String,
    val products: String,
    val total: DisplayPriceModel,
    val occasion: Occasion,
    val storeId: String,
    val serviceType: String,
)
