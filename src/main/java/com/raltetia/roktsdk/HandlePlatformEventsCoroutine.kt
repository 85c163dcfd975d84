/*
 * Splits a batch of platform events by signal and sends everything except SDK diagnostics as one
 * postTimings call. Diagnostics go to the diagnostic repository instead. Tokens come from
 * tokenMap, keyed by parent GUID. The sentDiagnosticsMessages set outlives each call, so a
 * repeated stacktrace is also filtered across batches.
 */
package com.raltetia.roktsdk

import com.raltetia.roktux.event.EventSignal
import com.raltetia.roktux.event.PlatformEvent
import network.event.NetworkEventNameValue
import network.event.NetworkEventRequest
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import java.util.UUID

/**
 * Posts non-diagnostic events as timing requests, then reports each new diagnostic stacktrace once.
 */
internal suspend fun RoktViewModel.handlePlatformEventsCoroutine(events: List<PlatformEvent>) {
    val timingEvents = events.filterNot { event ->
        event.signal == EventSignal.SignalSdkDiagnostic
    }

    // Each request gets a fresh random instance GUID, and a parent GUID missing from tokenMap
    // yields an empty token.
    val messageEventRequests = timingEvents.map { event ->
        NetworkEventRequest(
            sessionId = event.sessionId,
            eventType = event.signal.toNetworkEventType(),
            parentGuid = event.parentGuid,
            token = tokenMap[event.parentGuid] ?: "",
            pageInstanceGuid = event.pageInstanceGuid,
            instanceGuid = UUID.randomUUID().toString(),
            metadata = event.attributes
                ?.map { entry -> NetworkEventNameValue(entry.key, entry.value) }
                ?: emptyList(),
            attributes = event.eventNameValues
                .map { NetworkEventNameValue(name = it.name, value = it.value) },
        )
    }.ifEmpty { null }

    // ifEmpty turned an empty list into null, so postTimings is skipped when every event was a
    // diagnostic.
    messageEventRequests?.let { requests -> eventRepository.postTimings(requests) }

    val diagnosticEvents = events.filter { event ->
        event.signal == EventSignal.SignalSdkDiagnostic
    }.ifEmpty { null }

    diagnosticEvents?.forEach { event ->
        val currentStacktrace = event.attributes?.get("stacktrace")
        // This check runs before deduplication, so every matching event triggers an unload, even
        // one with a repeated stacktrace.
        if (currentStacktrace?.contains("Plugin targetElementSelector does not match the location") == true) {
            sendUnload(Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER)
        }

        // A missing stacktrace is stored as null, so only the first such event is posted, with an
        // empty message.
        if (!sentDiagnosticsMessages.contains(currentStacktrace)) {
            sentDiagnosticsMessages.add(currentStacktrace)
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticLevel.VIEW,
                currentStacktrace ?: "",
                DiagnosticCategory.WARNING,
                event.sessionId,
                null,
                null,
            )
        }
    }
}
