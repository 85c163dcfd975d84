package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only own is required; indicator lists missing from the payload decode as null.
 */
@Serializable
data class DataImageCarouselElements(
    val own: List<CardDetails2<OwnElement>>,
    val indicator: List<CardDetails2<IndicatorElement>>? = null,
    val activeIndicator: List<CardDetails2<IndicatorElement>>? = null,
    val seenIndicator: List<CardDetails2<IndicatorElement>>? = null,
    val progressIndicatorContainer: List<CardDetails2<IndicatorElement>>? = null
) {
    companion object
}
