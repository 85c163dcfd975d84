/*
 * Nullable string key paired with an untyped, nullable JSON value.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeRestrictedPropertySlots(
    val key: String?,
    val value: Any?
)
