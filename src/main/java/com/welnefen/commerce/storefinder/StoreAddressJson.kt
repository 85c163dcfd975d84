package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonClass

/**
 * The wire model that StoreAddressJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class StoreAddressJson(
    val isDefaultAddress: Boolean?,
    val id: String?,
    val line1: String?,
    val line2: String?,
    val phone: String?,
    val postalCode: String?,
    val region: AddressRegionJson?,
    val town: String?,
    val formattedAddress: String?
)
