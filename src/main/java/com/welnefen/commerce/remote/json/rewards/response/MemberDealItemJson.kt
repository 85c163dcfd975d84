/*
 * Holds one deal parsed from JSON; each field stays null when its key is absent or null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDealItemJson(
    val rewardId: String?,
    val name: String?,
    val description: String?,
    val expirationDate: String?,
    val imageURL: String?,
    val thumbImageURL: String?
)
