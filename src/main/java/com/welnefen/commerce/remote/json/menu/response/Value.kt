/*
 * Holds a type and a value, each any JSON value or null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
    val type: Any?,
    val `value`: Any?
)
