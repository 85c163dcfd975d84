/*
 * Function value that forwards product code, optional promo code, position and product, in that
 * order, to CartFragment's customize request.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.ProductItem

internal class CustomizeProductHandler(private val receiver: CartFragment) : (String, String?, Int, ProductItem) -> Unit {
    override fun invoke(productCode: String, promoCode: String?, position: Int, product: ProductItem) {
        receiver.customizeProductRequested(productCode, promoCode, position, product)
    }
}
