/*
 * Carries a country's isocode and name, and either may be null.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryJson(
  val isocode: String?,
  val name: String?
)
