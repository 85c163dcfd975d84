/*
 * Moshi model for one page entry, with required id and expirationDuration and an optional code.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageModel(
    val id: String,
    val expirationDuration: Int,
    val code: String?
)
