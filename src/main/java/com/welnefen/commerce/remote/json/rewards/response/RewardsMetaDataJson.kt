/*
 * Holds the optional ratio from rewards metadata, mapped to JSON by
 * RewardsMetaDataJsonJsonAdapter.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsMetaDataJson(
    val ratio: RatioJson?,
)
