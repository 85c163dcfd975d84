/*
 * Pairs a nullable key with a value of any JSON type.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherPropertySlots(
    val key: String?,
    val value: Any?,
)
