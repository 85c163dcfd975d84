/*
 * Holds one code entry read from JSON. Every property is nullable, so a key that is absent or null
 * in the input becomes null instead of failing the parse.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodesListItem(
    val timeStamp: Long?,
    val clientId: String?,
    val code: Int?,
    val productId: String?,
    val productName: String?,
    val displayAs: String?,
    val codeStr: String?,
    val locations: List<String>?,
    val expiry: Long?,
    val transactionId: String?,
    val used: Boolean?,
    val usedOn: Long?,
    val potentiallyUsed: Boolean?,
    val potentiallyUsedOn: Long?
)
