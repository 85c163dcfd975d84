package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.AnalyticsProduct

/**
 * Adapts customizeProductRequested to a function value; the nullable second argument passes as-is.
 */
internal class CustomizeProductHandler(private val receiver: CartFragment) : (String, String?, Int, AnalyticsProduct) -> Unit {
    override fun invoke(p1: String, p2: String?, p3: Int, p4: AnalyticsProduct) {
        receiver.customizeProductRequested(p1, p2, p3, p4)
    }
}
