/*
 * Declares the event-sending operations. One call updates a set of keys. Suspending calls post a
 * list of timing requests, a signal event with session, GUID, optional duration, token, severity
 * and two attribute lists, and a purchase result for a plugin and catalog item. The nested
 * defaults class fills in omitted postEvent arguments from a bit mask and then delegates to the
 * interface method.
 */
package com.raltetia.data.api;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import event.DiagnosticSeverity;
import event.EventAttribute;
import event.SignalType2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import network.event.NetworkEventRequest;

public interface EventApi {

	void updateKeys(@NotNull Set<String> sessionIds);

	@Nullable
    Object postTimings(@NotNull List<NetworkEventRequest> events, @NotNull Continuation<? super Unit> continuation);

	@Nullable
    Object postEvent(@NotNull SignalType2 signalType, @NotNull String sessionId, @NotNull String parentInstanceGuid, @NotNull String shortLocalInstanceGuid, @Nullable Long duration, @NotNull String sessionToken, @Nullable DiagnosticSeverity severity, @NotNull List<EventAttribute> attributes, @NotNull List<EventAttribute> payload, @NotNull Continuation<? super Unit> continuation);

	@Nullable
    Object postPurchaseEvent(@NotNull String pluginId, @NotNull String catalogItemId, boolean success, @NotNull Continuation<? super Unit> continuation);

    final class EventApiDefaults {
        /**
         * Bits 0x10, 0x20, 0x40, 0x80 and 0x100 set duration to null, sessionToken to "", severity
         * to null, and attributes and payload to empty lists. The signal type, session id and both
         * GUIDs are always passed through. For example, mask 0x30 nulls the duration and blanks
         * the token, and leaves severity and both lists as given.
         */
        public static Object postEvent(EventApi api, SignalType2 signalType, String sessionId, String parentInstanceGuid, String shortLocalInstanceGuid, Long duration, String sessionToken, DiagnosticSeverity severity, List attributes, List payload, Continuation continuation, int mask, Object handler) {
            // A non-null last argument makes the call throw UnsupportedOperationException, and no
            // defaults are applied.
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
