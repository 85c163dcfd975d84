/*
 * Serializable carousel styling, where each part holds a list of state-based styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only own is required; the four indicator lists default to null when omitted and share one
 * indicator styles type.
 */
@Serializable
data class DataImageCarouselElements(
    val own: List<BasicStateStylingBlock<DataImageCarouselStyles>>,
    val indicator: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null,
    val activeIndicator: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null,
    val seenIndicator: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null,
    val progressIndicatorContainer: List<BasicStateStylingBlock<DataImageCarouselIndicatorStyles>>? = null
) {
    companion object
}
