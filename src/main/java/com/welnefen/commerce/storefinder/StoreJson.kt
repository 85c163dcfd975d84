/*
 * Describes a store parsed from JSON through a Moshi-generated adapter, with every field nullable
 * so that missing keys become null. Equality and hashing look only at code. Two records with the
 * same code are therefore equal even when their other fields differ, and two records with null
 * codes are also equal.
 */
package com.welnefen.commerce.storefinder

import com.welnefen.commerce.remote.json.stores.response.DisruptionDisclaimerJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreJson (
    val address: StoreAddressJson?,
    val distanceInMiles: Double?,
    val geoPoint: LatLngJson?,
    val code: String?,
    val displayName: String?,
    val name: String?,
    val doordashDriveEnabled: Boolean?,
    val status: String?,
    val isOnlineOrdering: Boolean?,
    val onlineOrderingDisruption: String?,
    val isHomeDelivery: Boolean?,
    val ipAddress: String?,
    val storeOpenHours: List<String>?,
    val carryoutHours: List<String>?,
    val curbsideHours: List<String>?,
    val carryoutWaitTime: String?,
    val deliveryWaitTime: String?,
    val deliveryHours: List<String>?,
    val amenities: List<StoreAmenityJson>?,
    val areChecksAccepted: Boolean?,
    val fuelTypes:List<FuelTypeJson>?,
    val carryoutDisclaimers: List<DisruptionDisclaimerJson>?,
    val curbsideDisclaimers: List<DisruptionDisclaimerJson>?,
    val deliveryDisclaimers: List<DisruptionDisclaimerJson>?,
    val supportedCarryoutTypes:List<String>?,
    val brand: String?,
    val brandLogo: BrandJson?,
    val carwashHours: List<String>?

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps an instance of a subclass from ever equaling a plain
        // StoreJson.
        if (javaClass != other?.javaClass) return false
        other as StoreJson

        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // A null code hashes to 0, which stays consistent with equals treating two null codes as
        // equal.
        return code?.hashCode() ?: 0
    }
}
