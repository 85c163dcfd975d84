package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Active and seen indicators may be absent; own and indicator are required.
 */
@Serializable
data class ProgressIndicatorElements(
    val own: List<CardDetails2<WidgetStyles>>,
    val indicator: List<CardDetails2<IndicatorStyles>>,
    val activeIndicator: List<CardDetails2<IndicatorStyles>>? = null,
    val seenIndicator: List<CardDetails2<IndicatorStyles>>? = null
)
