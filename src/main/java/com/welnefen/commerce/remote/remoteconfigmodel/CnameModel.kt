/*
 * Moshi model pairing an optional env with an optional cname; either may be null.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CnameModel(
    val env: String?,
    val cname: String?
)
