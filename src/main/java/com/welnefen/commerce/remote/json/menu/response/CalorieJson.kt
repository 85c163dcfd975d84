package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so absent or null fields never fail parsing.
 */
@JsonClass(generateAdapter = true)
data class CalorieJson(
    val calorie: String?,
    val calorieUnit: String?,
    /*
      Units mapped to backkend object whereas in Ui we are using totalUnits
     */
    @Json(name = "caloriePerUnit")
    val totalUnits: String?,
    val formattedCalorie: String?
)
