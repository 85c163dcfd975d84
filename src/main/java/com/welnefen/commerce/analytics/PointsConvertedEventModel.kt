package com.welnefen.commerce.analytics

/**
 * Input to trackConvertedPoints: the number of points the user converted.
 */
data class PointsConvertedEventModel(
    val points: String
)
