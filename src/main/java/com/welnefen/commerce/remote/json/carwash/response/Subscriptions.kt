/*
 * Holds one subscription record read from JSON by a Moshi-generated adapter. Every property is
 * nullable, so absent keys read as null; renews, renewed and subscriptionStartedOn are Long, while
 * tax and price are Int.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscriptions(
    val subscriptionTransactionId: String?,
    val saleId: String?,
    val productId : String?,
    val productName: String?,
    val tax: Int?,
    val history: List<CodesListItem>?,
    val sharing: Sharing?,
    val renews: Long?,
    val transactionId: String?,
    val renewed: Long?,
    val processed: Boolean?,
    val usageLimits: UsageLimits?,
    val locationId: String?,
    val price: Int?,
    val currency: String?,
    val oldTransactionId: String?,
    val subscriptionId: String?,
    val subscriptionStartedOn: Long?
)
