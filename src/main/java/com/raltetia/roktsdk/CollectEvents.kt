package com.raltetia.roktsdk

import com.raltetia.core.utilities.appendNanoTimestamp
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Add a listener to receive all [RoktEvent] invoked by RoktSDK
 * and remove it again when the channel is closed.
 */
public suspend fun ProducerScope<RoktEvent>.collectEvents(
    viewName: String,
    isGlobalEvents: Boolean,
) {
    // Global events without a view name are keyed under the default init event name
    val viewNameWithNanoTimeStamp = (
        if (viewName.isEmpty() && isGlobalEvents) {
            "DEFAULT_ROKT_INIT_EVENT"
        } else viewName
        ).appendNanoTimestamp()

    // trySend never suspends; if the channel is full or closed the event is dropped instead of
    // blocking the emitter.
    val listener = object : RoktEventListener {
        override fun onEvent(event: RoktEvent) {
            trySend(event)
        }
    }

    Rokt.roktImplementation.registerRoktEventListener(listener, viewNameWithNanoTimeStamp)

    // Suspends until the channel closes, then removes only the listener registered under this
    // call's key.
    awaitClose {
        Rokt.roktImplementation.unregisterRoktEventListener(viewNameWithNanoTimeStamp)
    }
}
