/*
 * Wraps a nullable list of ConversionJson entries under conversionHistory.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsConversionHistoryJson(
    val conversionHistory: List<ConversionJson>?
)
