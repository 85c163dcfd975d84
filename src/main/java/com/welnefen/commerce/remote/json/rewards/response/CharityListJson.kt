package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

/**
 * List of charity summaries in server layer.
 */
@JsonClass(generateAdapter = true)
data class CharityListJson(
    val charity: List<CharityJson>?
)
