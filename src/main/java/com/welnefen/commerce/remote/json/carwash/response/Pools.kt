/*
 * Wraps one optional JsonMemberDefault object in a single property.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pools(
    val jsonMemberDefault: JsonMemberDefault?
)
