package com.raltetia.data.api;

import java.util.List;
import java.util.Set;

import ki.l_2;
import ki.m_2;

import event.DiagnosticSeverity;
import event.EventAttribute;
import event.SignalType2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import network.event.NetworkEventRequest;

public interface EventApi {

	/**
	 * Replaces the session keys the client works with.
	 */
	void updateKeys(@l_2 Set<String> sessionIds);

	@m_2
    Object postTimings(@l_2 List<NetworkEventRequest> events, @l_2 Continuation<? super Unit> continuation);

	@m_2
    Object postEvent(@l_2 SignalType2 signalType, @l_2 String sessionId, @l_2 String parentInstanceGuid, @l_2 String shortLocalInstanceGuid, @m_2 Long duration, @l_2 String sessionToken, @m_2 DiagnosticSeverity severity, @l_2 List<EventAttribute> attributes, @l_2 List<EventAttribute> payload, @l_2 Continuation<? super Unit> continuation);

	@m_2
    Object recordEventVisibility(@l_2 String sessionId, @l_2 String parentInstanceGuid, boolean isPersistent, @l_2 Continuation<? super Unit> continuation);

    /**
     * Mask bits mark omitted arguments: 0x10 sets duration to null, 0x20 sessionToken to "", 0x40
     * severity to null, 0x80 attributes to empty and 0x100 payload to empty. The first four
     * arguments have no defaults. For example, mask 0x1F0 defaults all five.
     */
    final class EventApiDefaults {
        public static Object postEvent(EventApi api, SignalType2 signalType, String sessionId, String parentInstanceGuid, String shortLocalInstanceGuid, Long duration, String sessionToken, DiagnosticSeverity severity, List attributes, List payload, Continuation continuation, int mask, Object handler) {
            // A non-null handler always throws, so only plain calls with defaults get through.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postEvent");
            }
            duration = (mask & 0x10) != 0 ? null : duration;
            sessionToken = (mask & 0x20) != 0 ? "" : sessionToken;
            severity = (mask & 0x40) != 0 ? null : severity;
            attributes = (mask & 0x80) != 0 ? CollectionsKt.emptyList() : attributes;
            payload = (mask & 0x100) != 0 ? CollectionsKt.emptyList() : payload;
            return api.postEvent(signalType, sessionId, parentInstanceGuid, shortLocalInstanceGuid, duration, sessionToken, severity, attributes, payload, continuation);
        }
    }
}
