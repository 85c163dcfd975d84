/*
 * Key with an untyped value, either of which may be null.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherPropertySlots(
    val key: String?,
    val value: Any?
)
