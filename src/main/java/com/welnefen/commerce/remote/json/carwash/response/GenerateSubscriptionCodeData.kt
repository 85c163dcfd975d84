/*
 * Holds the eight values read from the "data" key of the code response. Every property is
 * nullable, so any key may be absent.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateSubscriptionCodeData(
    val code: Int?,
    val codeStr: String?,
    val message: String?,
    val displayAs: String?,
    val expiry: Long?,
    val locations: List<String?>?,
    val productId: String?,
    val transactionId: String?
)
