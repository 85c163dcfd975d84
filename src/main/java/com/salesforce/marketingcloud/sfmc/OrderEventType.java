/*
 * Lists the order lifecycle event kinds, each carrying the label that getStringValue returns.
 * getEntries yields them in declaration order.
 */
package com.salesforce.marketingcloud.sfmc;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum OrderEventType {
    PURCHASE("Purchase"),
    PREORDER("Preorder"),
    CANCEL("Cancel"),
    SHIP("Ship"),
    DELIVER("Deliver"),
    RETURN("Return"),
    EXCHANGE("Exchange");

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String stringValue;

    OrderEventType(String stringValue) {
        this.stringValue = stringValue;
    }

    @NotNull
    public static EnumEntries<OrderEventType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getStringValue() {
        return this.stringValue;
    }
}
