/*
 * Holds the identity, quantity, price and currency of one add-to-cart event.
 */
package com.welnefen.commerce.analytics

data class AddToCartEventModel(
    val id: String,
    val productName: String,
    val quantity: Int,
    val price: Double,
    val currency: String,
    val occasionType: String
)
