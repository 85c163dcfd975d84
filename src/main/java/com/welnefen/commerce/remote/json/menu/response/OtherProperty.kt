/*
 * Holds one key and an arbitrary JSON value, both possibly null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherProperty(
    val key: String?,
    val value: Any?,
)
