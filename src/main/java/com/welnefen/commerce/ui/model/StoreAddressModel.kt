package com.welnefen.commerce.ui.model

/**
 * A store's address as shown: two street lines, the joined town, state and five-digit zip (null
 * when a part is missing), the phone and the address as the service formats it.
 */
data class StoreAddressModel(
    val line1: String?,
    val line2: String?,
    val combinedTownAndZip: String?,
    val phoneNumber: String?,
    val formattedAddress: String?,
)
