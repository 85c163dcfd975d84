/*
 * Wraps an optional JsonMemberDefault that defaults to null when its JSON key is absent.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Clients(
    val jsonMemberDefault: JsonMemberDefault? = null
)
