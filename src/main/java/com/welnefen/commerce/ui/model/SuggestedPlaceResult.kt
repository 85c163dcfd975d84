package com.welnefen.commerce.ui.model

/**
 * One place suggested for an address query: the street line, the city line, the whole text and
 * the place id that the address is later looked up by.
 */
data class SuggestedPlaceResult(
    val line1: String,
    val line2: String,
    val fullText: String,
    val placeId: String,
)
