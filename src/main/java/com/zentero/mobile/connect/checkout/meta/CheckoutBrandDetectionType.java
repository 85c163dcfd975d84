package com.zentero.mobile.connect.checkout.meta;

/**
 * How the card brand is detected from the number: by the brands' number patterns, or by a BIN lookup.
 */
public enum CheckoutBrandDetectionType {
    REGEX,
    BINLIST
}
