package com.welnefen.commerce.ui.model

/**
 * One fuel product of a store, with its price as the service sends it.
 */
data class StoreFuelTypeModel(
    val price: String,
    val productCode: String,
    val fuelDescription: String,
    val octane: String,
    val isStreetFighter: Boolean,
)
