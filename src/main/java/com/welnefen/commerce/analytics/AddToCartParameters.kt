package com.welnefen.commerce.analytics

import java.math.BigDecimal

/**
 * Analytics parameters of a product being added to the cart; a missing price stays null.
 */
class AddToCartParameters(name: String, price: BigDecimal?, val productType: String) {
    val productName = name
    val productPrice = price
}
