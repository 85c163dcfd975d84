/*
 * Pairs an optional unlimited flag with an optional integer quantity.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Week(
  val unlimited: Boolean?,
  val qty: Int?
)
