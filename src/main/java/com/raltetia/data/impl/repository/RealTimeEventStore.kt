package com.raltetia.data.impl.repository

import com.raltetia.network.api.RealTimeEvents
import com.raltetia.network.model.NetworkEventData
import network.event.NetworkEventNameValue
import network.event.NetworkEventRequest
import app.models.RealTimeEvent

/**
 * Manages the state and filtering logic for real-time events.
 *
 * Responsibilities:
 * - Store event definitions (parentGuid → event data mapping)
 * - Filter events to match stored definitions
 * - Build network requests with filtered events
 */
internal class RealTimeEventStore(
    private val sessionStore: SessionManager
) {
    /**
     * Maps parentGuid → NetworkEventData for fast lookup of event definitions.
     */
    private val eventDataByName = mutableMapOf<String, NetworkEventData>()

    /**
     * Filtered events that match the stored event definitions.
     */
    private val pendingEvents = mutableSetOf<RealTimeEvent>()

    /**
     * Filters incoming events to match stored event definitions.
     * Only events matching parentGuid → eventType mappings are kept.
     *
     * @param events List of event requests from the event queue
     */
    fun collectMatchingEvents(events: List<NetworkEventRequest>) {
        // With no stored definitions nothing can match, so the whole batch is skipped.
        if (eventDataByName.isEmpty()) return

        // An event is kept only when its parentGuid has a definition whose events has an entry
        // keyed by the event type's name; the stored eventType and payload are used, not the
        // incoming ones.
        val matchingEvents = events
            .asSequence()
            .mapNotNull { event ->
                eventDataByName[event.parentGuid]?.let { eventData ->
                    eventData.events?.get(event.eventType.name)?.let { eventDataItem ->
                        RealTimeEvent(
                            eventType = eventDataItem.eventType,
                            eventTime = findClientTimeStamp(event.metadata),
                            parentGuid = event.parentGuid,
                            payload = eventDataItem.payload
                        )
                    }
                }
            }
        // pendingEvents is a set, so an event equal to one already pending is not added twice.
        pendingEvents.addAll(matchingEvents)
    }

    /**
     * Builds a network request if there's an active session and pending events.
     *
     * @return RealTimeEvents request or null if no session/events
     */
    fun buildRequest(): RealTimeEvents? {
        // Without an active session no request is built and pending events stay pending.
        val sessionId = sessionStore.getActiveSessionId()
            ?: return null

        if (pendingEvents.isEmpty()) {
            return null
        }

        // At most 50 events are sent, in insertion order; pendingEvents is not cleared here, so
        // with 120 pending, 50 are sent and all 120 remain.
        return RealTimeEvents(
            version = "1.0",
            events = pendingEvents.toList().take(MAX_EVENT_DATA_SIZE)
        )
    }

    /**
     * Adds the given events back to pending if they still match a stored event definition.
     */
    fun retainMatchingEvents(events: List<RealTimeEvent>?) {
        events?.forEach { event ->
            val eventData = eventDataByName[event.parentGuid]
            // This match is by eventType across all values of events, not by map key as in
            // collectMatchingEvents.
            val matchedEvents = eventData?.events?.values?.firstOrNull { it.eventType == event.eventType }
            if (matchedEvents != null) pendingEvents.add(event)
        }
    }

    /**
     * Replaces the entire event data set and drops all pending events.
     *
     * @param eventData Map of parentGuid → event data
     */
    fun replaceEventData(eventData: Map<String, NetworkEventData>) {
        // Pending events were matched against the old definitions, so they are dropped along with
        // them.
        pendingEvents.clear()
        eventDataByName.clear()
        eventDataByName.putAll(eventData)
    }

    private fun findClientTimeStamp(nameValues: List<NetworkEventNameValue>): String {
        // A missing clientTimeStamp entry yields an empty string.
        return nameValues.find { it.name == CLIENT_TIME_STAMP }?.value.orEmpty()
    }


    companion object {
        private const val MAX_EVENT_DATA_SIZE = 50
        private const val CLIENT_TIME_STAMP = "clientTimeStamp"
    }
}
