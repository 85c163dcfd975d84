package com.welnefen.commerce.analytics

/**
 * One line of a CdpOrderEventModel, tracked by trackOrder as its own orderItem event.
 */
data class OrderItemEventModel(
    val objectId: String,
    val objectType: String,
    val itemCount: Int,
    val currencyCode: String,
    val unitPrice: Double,
    val sku: String
)
