/*
 * Holds the optional id string read from a JSON object.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonMemberDefault(
    val id: String?
)
