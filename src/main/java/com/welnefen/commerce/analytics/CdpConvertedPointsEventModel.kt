/*
 * Carries one converted-points amount, kept as a string rather than a number.
 */
package com.welnefen.commerce.analytics

data class CdpConvertedPointsEventModel(
    val numberOfPoints: String
)
