/*
 * Converts between UX-layer types and the types used at the SDK's public and network edges.
 * toEvent turns a RoktUxEvent into the public RoktEvent, and toNetworkEventType maps an
 * EventSignal onto NetworkEventType. toPluginViewState and toRoktViewState copy the five fields of
 * a view state between the UX form and the PluginViewState form. Unsupported inputs throw instead
 * of returning null.
 */
package com.raltetia.roktsdk;

import app.models.PluginViewState;

import com.raltetia.roktux.RoktViewState;
import com.raltetia.roktux.event.EventSignal;
import com.raltetia.roktux.event.RoktUxEvent;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import network.event.NetworkEventType;

public final class RoktViewModelKt {
    /**
     * Checks subtypes in a fixed order and returns on the first match; each Layout event becomes
     * the matching Placement event carrying only its placement id, so LayoutReady for placement p1
     * becomes PlacementReady(p1).
     */
    static final RoktEvent toEvent(RoktUxEvent event) {
        if (event instanceof RoktUxEvent.LayoutCompleted) {
            return new RoktEvent.PlacementCompleted(((RoktUxEvent.LayoutCompleted) event).getPlacementId());
        }
        if (event instanceof RoktUxEvent.LayoutFailure) {
            return new RoktEvent.PlacementFailure(((RoktUxEvent.LayoutFailure) event).getPlacementId());
        }
        if (event instanceof RoktUxEvent.LayoutClosed) {
            return new RoktEvent.PlacementClosed(((RoktUxEvent.LayoutClosed) event).getPlacementId());
        }
        if (event instanceof RoktUxEvent.LayoutInteractive) {
            return new RoktEvent.PlacementInteractive(((RoktUxEvent.LayoutInteractive) event).getPlacementId());
        }
        if (event instanceof RoktUxEvent.LayoutReady) {
            return new RoktEvent.PlacementReady(((RoktUxEvent.LayoutReady) event).getPlacementId());
        }
        if (event instanceof RoktUxEvent.OfferEngagement) {
            return new RoktEvent.OfferEngagement(((RoktUxEvent.OfferEngagement) event).getPlacementId());
        }
        if (event instanceof RoktUxEvent.PositiveEngagement) {
            return new RoktEvent.PositiveEngagement(((RoktUxEvent.PositiveEngagement) event).getPlacementId());
        }
        // OpenUrl is the one simple case that carries a second value, the url.
        if (event instanceof RoktUxEvent.OpenUrl) {
            RoktUxEvent.OpenUrl openUrl = (RoktUxEvent.OpenUrl) event;
            return new RoktEvent.OpenUrl(openUrl.getPlacementId(), openUrl.getUrl());
        }
        // Any subtype not listed above except CartItemInstantPurchase reaches this throw, so
        // adding a RoktUxEvent subtype needs a new branch here.
        if (!(event instanceof RoktUxEvent.CartItemInstantPurchase)) {
            throw new IllegalArgumentException("Unsupported event type");
        }
        RoktUxEvent.CartItemInstantPurchase purchase = (RoktUxEvent.CartItemInstantPurchase) event;
        // All nine purchase fields are passed across, with the placement id first.
        return new RoktEvent.CartItemInstantPurchase(
                purchase.getPlacementId(),
                purchase.getCartItemId(),
                purchase.getCatalogItemId(),
                purchase.getCurrency(),
                purchase.getDescription(),
                purchase.getLinkedProductId(),
                purchase.getTotalPrice(),
                purchase.getQuantity(),
                purchase.getUnitPrice()
        );
    }

    /**
     * Maps each listed signal to the NetworkEventType constant of the same name; a null signal
     * fails with NullPointerException when the switch runs.
     */
    static final NetworkEventType toNetworkEventType(EventSignal signal) {
        switch (signal) {
            case SignalLoadComplete:
                return NetworkEventType.SignalLoadComplete;
            case SignalImpression:
                return NetworkEventType.SignalImpression;
            case SignalViewed:
                return NetworkEventType.SignalViewed;
            case SignalInitialize:
                return NetworkEventType.SignalInitialize;
            case SignalGatedResponse:
                return NetworkEventType.SignalGatedResponse;
            case SignalResponse:
                return NetworkEventType.SignalResponse;
            case SignalDismissal:
                return NetworkEventType.SignalDismissal;
            case SignalActivation:
                return NetworkEventType.SignalActivation;
            case SignalCartItemInstantPurchaseInitiated:
                return NetworkEventType.SignalCartItemInstantPurchaseInitiated;
            // Diagnostic signals have no counterpart here and are rejected with
            // IllegalArgumentException.
            case SignalSdkDiagnostic:
                throw new IllegalArgumentException("SignalSdkDiagnostic is not supported");
            // Reached only by an EventSignal constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Constructor argument order differs from RoktViewState: here offerIndex comes second, before
     * the two state maps.
     */
    static final PluginViewState toPluginViewState(RoktViewState viewState) {
        return new PluginViewState(
                viewState.getPluginId(),
                viewState.getOfferIndex(),
                viewState.getCustomStates(),
                viewState.getOfferCustomStates(),
                viewState.isPluginDismissed()
        );
    }

    /**
     * Reads each field into a local and passes them in RoktViewState's order, with offerIndex
     * fourth, so a round trip through both methods keeps all five values in their places.
     */
    static final RoktViewState toRoktViewState(PluginViewState pluginViewState) {
        String pluginId = pluginViewState.getPluginId();
        int offerIndex = pluginViewState.getOfferIndex();
        Map<String, Integer> customStates = pluginViewState.getCustomStates();
        Map<String, Map<String, Integer>> offerCustomStates = pluginViewState.getOfferCustomStates();
        boolean isPluginDismissed = pluginViewState.isPluginDismissed();
        return new RoktViewState(pluginId, customStates, offerCustomStates, offerIndex, isPluginDismissed);
    }
}
