package com.welnefen.commerce.ui.account.adapter

/**
 * The kind of a past transaction, read from its orderType: online orders, in-store purchases and
 * fuel purchases.
 */
enum class PurchaseType {
    ONLINE_ORDER,
    INSTORE_PURCHASE,
    FUEL_PURCHASE
}
