package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.Nullable;

/**
 * Two fixed strings; with no equals or hashCode, equal contents don't make equal pairs.
 */
public final class StringPair {
    @Nullable
    private final String first;
    @Nullable
    private final String second;

    public StringPair(@Nullable String str, @Nullable String str2) {
        this.first = str;
        this.second = str2;
    }

    @Nullable
    public final String getSecond() {
        return this.second;
    }

    @Nullable
    public final String getFirst() {
        return this.first;
    }
}
