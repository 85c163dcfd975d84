/*
 * Holds the orders list decoded from JSON, which is null when the key is absent.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryJson(
    val orders: List<PastOrderJson>?
)
