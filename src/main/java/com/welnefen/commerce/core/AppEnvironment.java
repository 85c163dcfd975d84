package com.welnefen.commerce.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getValue returns a lowercase key, not name(); renaming a constant leaves its key unchanged.
 */
public enum AppEnvironment {
    DEV("dev"),
    QA("qa"),
    UAT("uat"),
    PERF("perf"),
    PROD("prod");

    private static final EnumEntries $ENTRIES;

    @ki.l_2
    private final String value;

    static {
        AppEnvironment[] valuesArray = values();
        $ENTRIES = EnumEntriesKt.enumEntries(valuesArray);
    }

    AppEnvironment(String value) {
        this.value = value;
    }

    @ki.l_2
    public static EnumEntries<AppEnvironment> getEntries() {
        return $ENTRIES;
    }

    @ki.l_2
    public final String getValue() {
        return value;
    }
}
