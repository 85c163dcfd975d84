/*
 * Lists event signal kinds, from load completion and impressions to dismissal and diagnostics.
 */
package com.raltetia.roktux.event;

public enum EventSignal {
    SignalLoadComplete,
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    SignalSdkDiagnostic,
    SignalCartItemInstantPurchaseInitiated
}
