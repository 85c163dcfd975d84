/*
 * Converts a SignalMode to the EventSignal case of the same name.
 */
package com.raltetia.roktux.event

import app.compose.model.SignalMode

private const val captureMethodKey = "captureMethod"
private const val clientTimestampKey = "clientTimeStamp"
private const val clientProvidedKey = "ClientProvided"

/**
 * Maps [SignalMode] to the [EventSignal].
 */
fun SignalMode.toEventCategory(): EventSignal {
    // The when has no else branch, so adding a SignalMode case breaks compilation here until it is
    // mapped.
    return when (this) {
        SignalMode.SignalResponse -> EventSignal.SignalResponse
        SignalMode.SignalGatedResponse -> EventSignal.SignalGatedResponse
    }
}
