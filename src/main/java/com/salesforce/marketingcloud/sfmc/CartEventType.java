/*
 * Lists the cart event kinds, each paired with a human-readable label that getStringValue returns.
 */
package com.salesforce.marketingcloud.sfmc;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum CartEventType {
    ADD("Add To Cart"),
    REMOVE("Remove From Cart"),
    REPLACE("Replace Cart");

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String stringValue;

    CartEventType(String stringValue) {
        this.stringValue = stringValue;
    }

    @NotNull
    public static EnumEntries<CartEventType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getStringValue() {
        return this.stringValue;
    }
}
