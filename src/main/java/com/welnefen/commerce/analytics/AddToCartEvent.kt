/*
 * Builds an add-to-cart analytics event whose bundle carries the item id, name, category,
 * quantity, price and a fixed USD currency.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

class AddToCartEvent(id: String, productParamters: AddToCartParameters, quantity: Int) : AnalyticsEvent(
    Events.ADD_TO_CART,
    Bundle().apply {
        putString("item_id", id)
        putString("item_name", productParamters.productName)
        putInt("quantity", quantity)
        putString("item_category", productParamters.productType)
        putDouble(
            "price",
            productParamters.productPrice?.toDouble() ?: 0.0
        )
        putString("currency", "USD")
    }
)
