/*
 * A nullable points minimum and four nullable ratio fields; @JsonClass makes Moshi codegen build
 * RatioJsonJsonAdapter.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatioJson(
  val minimumPointsRequire: Int?,
  val pointsRatio: Double?,
  val welnefenCashConversionRatio: Double?,
  val fuelConversionRatio: Double?,
  val charityConversionRatio: Double?
)
