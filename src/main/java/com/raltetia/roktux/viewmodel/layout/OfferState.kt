package com.raltetia.roktux.viewmodel.layout

/**
 * Where the layout stands in its offers, as the components read it: the position of the offer shown
 * out of totalCount, progressDivisor offers to a page, the page a carousel is asked to reach, the
 * custom states the layout's toggles set, the breakpoints (name to width) and the offer's copy.
 */
data class OfferState(
    val currentPosition: Int = 0,
    val totalCount: Int = 0,
    val progressDivisor: Int = 1,
    val targetPage: Int = 0,
    val customStates: Map<String, Int> = emptyMap(),
    val breakpoints: Map<String, Int> = emptyMap(),
    val offerId: String? = null,
    val strings: Map<String, String> = emptyMap(),
)
