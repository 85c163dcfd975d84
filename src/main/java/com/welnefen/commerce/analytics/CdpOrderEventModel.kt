/*
 * Data models for an order event, including its product line items; trackOrder turns one into an
 * "order" event.
 */
package com.welnefen.commerce.analytics

data class CdpOrderEventModel(
    val orderId: String,
    val orderTotalValue: Double,
    val orderCurrency: String,
    val associatedStoreId: String,
    val occasionType: String,
    val orderPromiseTime: String,
    val couponCode: String,
    val productList: List<OrderItemEventModel>
)
