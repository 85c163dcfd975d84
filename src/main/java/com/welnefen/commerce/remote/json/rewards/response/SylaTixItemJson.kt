/*
 * Holds one item's id, indexPosition, imageURL and scratchId, any of which may be null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SylaTixItemJson(
    val id: Int?,
    val indexPosition: Int?,
    val imageURL: String?,
    val scratchId: Int?
)
