/*
 * Holds one item's stock level status from JSON, which may be null.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockJson(
    val stockLevelStatus: String?
)
