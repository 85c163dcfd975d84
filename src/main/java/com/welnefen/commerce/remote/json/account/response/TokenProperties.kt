/*
 * Holds the four required fields of a token description, read from JSON through Moshi.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenProperties(
    val valid: Boolean,
    val hostname: String,
    val action: String,
    val createTime: String,
)
