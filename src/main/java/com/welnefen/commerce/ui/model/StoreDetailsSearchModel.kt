/*
 * Pairs one store's details with a distance in miles.
 */
package com.welnefen.commerce.ui.model

class StoreDetailsSearchModel(
    val storeDetailsModel: StoreDetailsModel,
    val distanceInMiles: Double
)
