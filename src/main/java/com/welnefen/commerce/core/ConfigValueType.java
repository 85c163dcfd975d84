package com.welnefen.commerce.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getValue gives a lowercase type key that differs from name() in case, so compare keys against
 * getValue.
 */
public enum ConfigValueType {
    BOOLEAN("boolean"),
    STRING("string"),
    INT("int");

    private static final EnumEntries $ENTRIES;

    @ki.l_2
    private final String value;

    static {
        ConfigValueType[] valuesArray = values();
        $ENTRIES = EnumEntriesKt.enumEntries(valuesArray);
    }

    ConfigValueType(String value) {
        this.value = value;
    }

    @ki.l_2
    public static EnumEntries<ConfigValueType> getEntries() {
        return $ENTRIES;
    }

    @ki.l_2
    public final String getValue() {
        return value;
    }
}
