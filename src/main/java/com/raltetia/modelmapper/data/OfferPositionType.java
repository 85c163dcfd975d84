/*
 * Declares an enum with a single constant, OFFER_POSITION.
 */
package com.raltetia.modelmapper.data;

public enum OfferPositionType {
    OFFER_POSITION
}
