/*
 * Holds an applied offer read from JSON; every field may be absent.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedOfferJson(
    val id: String?,
    val name: String?,
    val description: String?
)
