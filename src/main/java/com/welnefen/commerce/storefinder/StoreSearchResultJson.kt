package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonClass

/**
 * The wire model that StoreSearchResultJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class StoreSearchResultJson(
    val boundEastLongitude: Double?,
    val boundNorthLatitude: Double?,
    val boundSouthLatitude: Double?,
    val boundWestLongitude: Double?,
    val sourceLatitude: Double?,
    val sourceLongitude: Double?,
    val stores: List<StoreJson>?
)
