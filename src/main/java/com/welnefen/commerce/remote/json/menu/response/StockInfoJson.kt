/*
 * Holds a stock level and its status, both as nullable strings.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockInfoJson(
    val stockLevel:String?,
    val stockLevelStatus:String?
)
