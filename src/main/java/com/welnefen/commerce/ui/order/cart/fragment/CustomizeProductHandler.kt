package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.ProductItem

/**
 * Adapts customizeProductRequested to a function value; the nullable second argument passes as-is.
 */
internal class CustomizeProductHandler(private val receiver: CartFragment) : (String, String?, Int, ProductItem) -> Unit {
    override fun invoke(p1: String, p2: String?, p3: Int, p4: ProductItem) {
        receiver.customizeProductRequested(p1, p2, p3, p4)
    }
}
