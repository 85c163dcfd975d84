package com.raltetia.roktux.event

import kotlinx.serialization.Serializable

/**
 * One event of a layout, sent to the platform in a [RoktPlatformEventsWrapper]; non-diagnostic
 * ones go out as timing requests under their parent's token.
 */
@Serializable
data class PlatformEvent(
    val signal: EventSignal,
    val sessionId: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val attributes: Map<String, String>? = null,
    val eventNameValues: List<EventNameValue> = emptyList(),
)
