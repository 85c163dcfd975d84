package com.zentero.mobile.connect.checkout.meta;

/**
 * When a card brand whose CVV is optional may be paid without it: never, for stored cards, or always.
 */
public enum CheckoutSkipCVVMode {
    NEVER,
    FOR_STORED_CARDS,
    ALWAYS
}
