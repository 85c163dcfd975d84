/*
 * Describes one ordered catalog object with its quantity, currency, price and product code.
 */
package com.welnefen.commerce.analytics

data class CdpOderItemEventModel(
    val catalogObjectId: String,
    val catalogObjectType: String,
    val quantity: Int,
    val currency: String,
    val price: Double,
    val productCode: String
)
