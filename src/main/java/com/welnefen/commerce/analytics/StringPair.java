/*
 * Holds two nullable strings fixed at construction and returns them unchanged through getters;
 * with no equals or hashCode override, two pairs holding equal strings are still unequal.
 */
package com.welnefen.commerce.analytics;

import org.jetbrains.annotations.Nullable;

public final class StringPair {
    @Nullable
    private final String first;
    @Nullable
    private final String second;

    public StringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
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
