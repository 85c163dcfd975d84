/*
 * Defines a sealed set of layout events, so a when over them can be exhaustive; all but
 * LayoutFailure require a layout id, and OpenUrl carries callbacks for reporting a close or error
 * back.
 */
package com.raltetia.roktux.event

import app.compose.model.RoutingMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public sealed interface RoktUxEvent {
    public data class LayoutReady(val layoutId: String) : RoktUxEvent

    public data class LayoutInteractive(val layoutId: String) : RoktUxEvent

    public data class LayoutFailure(val layoutId: String? = null) : RoktUxEvent

    public data class LayoutCompleted(val layoutId: String) : RoktUxEvent

    public data class LayoutClosed(val layoutId: String) : RoktUxEvent

    public data class PositiveEngagement(val layoutId: String) : RoktUxEvent

    public data class OfferEngagement(val layoutId: String) : RoktUxEvent

    /**
     * Because this is a data class, equals and hashCode also compare the two callback references.
     */
    public data class OpenUrl(
        val url: String,
        val id: String,
        val layoutId: String,
        val type: RoutingMode,
        val onClose: (layoutId: String) -> Unit,
        val onError: (layoutId: String, exception: Throwable?) -> Unit,
    ) : RoktUxEvent

    @Serializable
    public data class CartItemInstantPurchase(
        val layoutId: String,
        val cartItemId: String,
        val catalogItemId: String,
        val currency: String,
        val description: String,
        val linkedProductId: String,
        val totalPrice: Double,
        val quantity: Int,
        val unitPrice: Double,
    ) : RoktUxEvent {
        /**
         * A new Json instance is built on each call; no property has a default, so all nine fields
         * are always encoded.
         */
        public fun toJson(): String = Json {
            encodeDefaults = true
        }.encodeToString(this)
    }
}
