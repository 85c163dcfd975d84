package com.raltetia.roktux.component;

import ki.l_2;

/**
 * For example, position 2 of 5 formats as "Offer 2 of 5".
 */
public final class OfferStrings {
    /**
     * Format string for the offer position indicator: current offer position and total number of offers.
     */
    @l_2
    private static final String OFFER_POSITION_FORMAT = "Offer %d of %d";
}
