/*
 * Holds a pair of untyped JSON values, either of which may be null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
  val type: Any?,
  val value: Any?
)
