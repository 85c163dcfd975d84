package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * All four fields are nullable, so a missing key yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class VariantOptionQualifierJson(
    val name: String?,
    val qualifier: String?,
    val value: String?,
    val dietaryWarningMessage: String?
)
