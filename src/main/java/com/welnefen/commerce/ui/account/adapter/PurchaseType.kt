package com.welnefen.commerce.ui.account.adapter

/** The kind of an account transaction: an online order, an in-store purchase or a fuel purchase. */
enum class PurchaseType { ONLINE_ORDER, INSTORE_PURCHASE, FUEL_PURCHASE }
