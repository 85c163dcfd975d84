package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

/**
 * Any field may be absent, and a null sylaTix is distinct from an empty list.
 */
@JsonClass(generateAdapter = true)
data class SylaTixJson(
    val uuid: String?,
    val sylaTix: List<SylaTixItemJson>?,
    val status: String?,
    val message: SylaTixMessageJson?
)
