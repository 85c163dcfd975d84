/*
 * Groups an optional clients block, a domain string and a pools block read from JSON.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CognitoData(
    val clients: Clients?,
    val domain: String?,
    val pools: Pools?
)
