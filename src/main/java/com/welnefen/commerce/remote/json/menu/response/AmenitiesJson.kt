/*
 * A nullable string key paired with a nullable string value.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmenitiesJson(
    val key: String?,
    val value: String?
)
