package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonClass

/**
 * The wire model that StoreAmenityJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class StoreAmenityJson(
    val isEnabled: Boolean?,
    val key: String?,
    val value: String?
)
