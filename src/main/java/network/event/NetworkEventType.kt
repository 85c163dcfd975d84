package network.event

import kotlinx.serialization.Serializable

/**
 * The event type of a NetworkEventRequest; each constant's name is its value on the wire.
 */
@Serializable
enum class NetworkEventType {
    SignalImpression,
    SignalViewed,
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalGatedResponse,
    SignalResponse,
    SignalDismissal,
    SignalActivation,
    CaptureAttributes,
    SignalTimeOnSite,
    SignalCartItemInstantPurchase,
    SignalCartItemInstantPurchaseFailure,
    SignalCartItemInstantPurchaseInitiated,
}
