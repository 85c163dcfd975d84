/*
 * Holds one nullable key paired with an untyped, nullable JSON value.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherPropertySlots(
    val key: String?,
    val value: Any?,
)
