/*
 * Names five deployment environments, each carrying a lowercase string that getValue returns;
 * getEntries exposes the constants in declaration order, DEV through PROD.
 */
package com.welnefen.commerce.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppEnvironment {
    DEV("dev"),
    QA("qa"),
    UAT("uat"),
    PERF("perf"),
    PROD("prod");

    private static final EnumEntries $ENTRIES;

    @org.jetbrains.annotations.NotNull
    private final String value;

    static {
        AppEnvironment[] valuesArray = values();
        // Built once during class initialization, after every constant already exists, so the
        // entries list is complete from first use.
        $ENTRIES = EnumEntriesKt.enumEntries(valuesArray);
    }

    AppEnvironment(String value) {
        this.value = value;
    }

    @org.jetbrains.annotations.NotNull
    public static EnumEntries<AppEnvironment> getEntries() {
        return $ENTRIES;
    }

    @org.jetbrains.annotations.NotNull
    public final String getValue() {
        return value;
    }
}
