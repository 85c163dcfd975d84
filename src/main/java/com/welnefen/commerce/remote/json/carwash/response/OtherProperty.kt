/*
 * Pairs an optional string key with a value of any JSON shape.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherProperty(
    val key: String?,
    val value: Any?
)
