/*
 * Holds one reward as five nullable strings, with balance kept as text just as the JSON carries
 * it.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardJson(
    val id: String?,
    val name: String?,
    val description: String?,
    val balance: String?,
    val unit: String?
)
