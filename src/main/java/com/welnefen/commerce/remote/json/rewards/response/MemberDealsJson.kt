/*
 * Holds a page of deals plus a total count, both nullable.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDealsJson(
    val deals: List<MemberDealItemJson>?,
    val totalCount: Int?
)
