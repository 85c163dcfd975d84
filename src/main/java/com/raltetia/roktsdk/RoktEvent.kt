package com.raltetia.roktsdk

/**
 * Class for all the Callback events
 */
public sealed interface RoktEvent {
    /**
     * SDK must show loading indicator.
     */
    public object ShowLoadingIndicator : RoktEvent
    /**
     * SDK must hide loading indicator.
     */
    public object HideLoadingIndicator : RoktEvent
    /**
     * SDK has finished initializing.
     */
    public data class InitComplete(
        val success: Boolean,
    ) : RoktEvent

    /**
     * A placement has successfully loaded.
     */
    public data class PlacementReady(
        val id: String,
    ) : RoktEvent

    /**
     * Triggered when users engage with an offer, such as by clicking the CTA button.
     */
    public data class OfferEngagement(
        val id: String,
    ) : RoktEvent

    /**
     * User's first positive engagement with an offer, carrying its fulfillment attributes.
     */
    public data class FirstPositiveEngagement(
        val id: String,
        val fulfillmentAttributes: FulfillmentAttributes,
    ) : RoktEvent

    /**
     * A closeEvent (click CTA or Cancel) has been received.
     * SDK dismissed placement.
     */
    public data class PlacementClosed(
        val id: String,
    ) : RoktEvent

    /**
     * Indicates that a placement has an error.
     */
    public data class PlacementFailure(
        val id: String? = null,
    ) : RoktEvent

    /**
     * Emitted every time when User clicks on an offer CTA button.
     */
    public data class PositiveEngagement(
        val id: String,
    ) : RoktEvent

    /**
     * User clicks on an offer CTA button that redirects to a URL.
     * This event is triggered when users engage with an offer, such as by clicking a button that directs them to a specific URL.
     */
    public data class OpenUrl(
        val id: String,
        val url: String,
    ) : RoktEvent

    /**
     * User clicks on an offer CTA button that contains only the cartItemId and singleBuyUrl returned via the Rokt payload.
     */
    public data class CartItemInstantPurchase(
        val placementId: String,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double,
    ) : RoktEvent

    /**
     * Indicates the placement was fully interactable.
     */
    public data class PlacementInteractive(
        val id: String,
    ) : RoktEvent

    /**
     * Indicates the placement was completed.
     */
    public data class PlacementCompleted(
        val id: String,
    ) : RoktEvent
}
