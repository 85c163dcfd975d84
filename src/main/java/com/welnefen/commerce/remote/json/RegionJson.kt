/*
 * Holds a region's codes and name from JSON; all four properties are nullable.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionJson(
    val countryIso: String?,
    val isocode: String?,
    val isocodeShort: String?,
    val name: String?
)
