/*
 * Pairs a string code with an integer qty, serialized through Moshi.
 */
package com.welnefen.commerce.remote.json.pdp.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnRequestJson(
    val code: String,
    val qty: Int
)
