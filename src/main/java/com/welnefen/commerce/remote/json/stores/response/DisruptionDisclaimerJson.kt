/*
 * Carries an optional closeable flag, message and type, any of which may be null.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisruptionDisclaimerJson (
    val closeable: Boolean?,
    val message: String?,
    val type: String?,
)
