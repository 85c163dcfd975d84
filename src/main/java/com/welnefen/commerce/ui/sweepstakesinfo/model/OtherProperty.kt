/*
 * Holds one key and an untyped value read from JSON.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherProperty(
    val key: String?,
    val value: Any?
)
