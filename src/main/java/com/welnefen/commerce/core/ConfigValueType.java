/*
 * Lists three kinds of config value, each tagged with the lowercase string getValue returns;
 * getEntries yields BOOLEAN, STRING and INT in declaration order.
 */
package com.welnefen.commerce.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfigValueType {
    BOOLEAN("boolean"),
    STRING("string"),
    INT("int");

    private static final EnumEntries $ENTRIES;

    @org.jetbrains.annotations.NotNull
    private final String value;

    static {
        ConfigValueType[] valuesArray = values();
        // Filled from values() during class initialization, once all three constants are
        // constructed.
        $ENTRIES = EnumEntriesKt.enumEntries(valuesArray);
    }

    ConfigValueType(String value) {
        this.value = value;
    }

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<ConfigValueType> getEntries() {
        return $ENTRIES;
    }

    @org.jetbrains.annotations.NotNull
    public final String getValue() {
        return value;
    }
}
