/*
 * Models the outer code response. Every property is nullable, so a key missing from the JSON
 * leaves its property null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateSubscriptionCodeJson(
    val notices: List<Any?>?,
    val request: Request?,
    val data: GenerateSubscriptionCodeData?,
    val warnings: List<Any?>?,
    val errors: List<Any?>?,
    val codesList: List<CodesListItem?>?
)
