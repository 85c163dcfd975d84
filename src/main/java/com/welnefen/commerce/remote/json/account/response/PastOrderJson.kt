/*
 * Holds one past order from JSON with every field nullable, so any key may be absent. The
 * annotation asks Moshi to generate the adapter, and the Json annotation maps occasionType to the
 * JSON key "occassionType".
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PastOrderJson(
        val code: String?,
        val guid: String?,
        val isFavorite: Boolean?,
        val placed: String?,
        val products: List<String>?,
        val total: PriceJson?,
        // The JSON key is spelled "occassionType".
        @Json(name = "occassionType")
        val occasionType: String?,
        val storeCode: String?,
        val entries: List<PastOrderEntryJson>?,
        val carryOutType: String?
)
