/*
 * Pairs an untyped type with an untyped value, both nullable.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueSlots(
    val type: Any?,
    val `value`: Any?
)
