package com.welnefen.commerce.ui.model.account

/**
 * The account's order history: its past orders, or null when the server sent no order list.
 */
data class OrderHistoryModel(
    val pastOrders: List<PastOrder>?,
)
