package com.raltetia.roktux.component;

import org.jetbrains.annotations.NotNull;

/**
 * For example, position 2 of 5 formats as "Offer 2 of 5".
 */
public final class OfferStrings {
    /**
     * Format string for the offer position indicator: current offer position and total number of offers.
     */
    @NotNull
    private static final String OFFER_POSITION_FORMAT = "Offer %d of %d";
}
