/*
 * Carries one delivery point of service read from JSON: address, code, names and four Boolean
 * flags, each nullable because any key may be absent.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.storefinder.StoreAddressJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryPointOfServiceJson(
    val address: StoreAddressJson?,
    val code: String?,
    val displayName: String?,
    val homeDelivery: Boolean?,
    val name: String?,
    val onlineOrdering: Boolean?,
    val shortName: String?,
    val twentyFourHours: Boolean?,
    val doordashDriveEnabled: Boolean?
)
