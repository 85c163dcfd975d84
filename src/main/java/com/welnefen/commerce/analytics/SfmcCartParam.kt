/*
 * Holds the product name, quantity, price and code of one add-to-cart; trackAddToCart sends only
 * the code, quantity and price.
 */
package com.welnefen.commerce.analytics

open class SfmcCartParam(
    private val productName: String,
    private val quantity: Int,
    private val price: Double,
    private val productCode: String
) {
    fun getPrice(): Double = price
    fun getProductCode(): String = productCode
    fun getProductName(): String = productName
    fun getQuantity(): Int = quantity
}
