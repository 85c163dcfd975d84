/*
 * Holds a store status reply parsed from JSON by Moshi: address, identifiers, ordering and
 * delivery availability, wait times, disruption texts, disclaimers and bookable day slots.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.welnefen.commerce.storefinder.StoreAddressJson
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires doordashDriveEnabled, the only non-nullable field, so a missing
 * or null value fails parsing; every other field just becomes null when absent.
 */
@JsonClass(generateAdapter = true)
data class StoreStatusResponseJson(
    val address: StoreAddressJson?,
    val code: String?,
    val name: String?,
    val displayName: String?,
    val doordashDriveEnabled: Boolean,
    val disabledDates: List<String>?,
    val availableDaySlots: List<TimeSlotDayJson>?,
    val carryoutWaitTime: Int?,
    val carryOutDisruption: String?,
    val deliveryWaitTime: Int?,
    val deliverDisruption: String?,
    val onlineOrdering: Boolean?,
    val onlineOrderingDisruption: String?,
    val homeDelivery: Boolean?,
    val carryoutDisclaimers: List<DisruptionDisclaimerJson>?,
    val curbsideDisclaimers: List<DisruptionDisclaimerJson>?,
    val deliveryDisclaimers: List<DisruptionDisclaimerJson>?,
    val supportedCarryoutTypes: List<String>?,
)
