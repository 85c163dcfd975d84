/*
 * Wraps CartFragment as a function value that forwards product code, position and product to its
 * add-to-cart request unchanged.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.ProductItem

internal class AddToCartHandler(private val receiver: CartFragment) : (String, Int, ProductItem) -> Unit {
    override fun invoke(productCode: String, position: Int, product: ProductItem) {
        receiver.addToCartRequested(productCode, position, product)
    }
}
